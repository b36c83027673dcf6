/*
 * Records two long data versions, one labelled Sd and one Hd, each with a boolean online flag. All
 * four start at Java defaults (0 and false) and can be reached both as public fields and through
 * accessors.
 */
package com.tencent.pangu.mapbase.common;

public class RoadMatchDataVersion {
    public long versionSd;
    public long versionHd;
    public boolean isOnlineSd;
    public boolean isOnlineHd;

    public boolean IsOnlineHd() {
        return isOnlineHd;
    }

    public boolean IsOnlineSd() {
        return isOnlineSd;
    }

    public long getVersionHd() {
        return versionHd;
    }

    public long getVersionSd() {
        return versionSd;
    }

    public void setIsOnlineHd(boolean isOnlineHd) {
        this.isOnlineHd = isOnlineHd;
    }

    public void setIsOnlineSd(boolean isOnlineSd) {
        this.isOnlineSd = isOnlineSd;
    }

    public void setVersionHd(long versionHd) {
        this.versionHd = versionHd;
    }

    public void setVersionSd(long versionSd) {
        this.versionSd = versionSd;
    }
}
