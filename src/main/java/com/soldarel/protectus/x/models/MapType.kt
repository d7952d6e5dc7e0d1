/*
 * Lists the map display styles.
 */
package com.soldarel.protectus.x.models

enum class MapType {
    SATELLITE, HYBRID, DEFAULT;

    companion object {
        /**
         * Null gives null, but an unknown name makes valueOf throw.
         */
        fun valueOfOptional(value: String?): MapType? =
            if (value != null) MapType.valueOf(value) else null
    }
}
