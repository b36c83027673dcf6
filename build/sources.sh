#!/bin/bash
# Copies src/main/java into target/sources/main, leaving out the first commit's files that are
# not yet in the build (one path a line in build/excluded-sources.txt, relative to src/main/java).
set -euo pipefail
BASE=$1 OUT=$2
rm -rf "$OUT/sources/main"
mkdir -p "$OUT/sources/main"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | comm -23 - <(grep -v '^#' "$BASE/build/excluded-sources.txt" | sed '/^$/d' | sort) \
  | xargs -r cp --parents -t "$OUT/sources/main"
