/*
 * Declares an empty class with no fields, methods or state.
 */
package com.example.core_map.entity

class `MLocationClientOption$$ExternalSyntheticBackport0`
