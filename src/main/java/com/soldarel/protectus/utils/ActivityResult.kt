/*
 * Request codes for activity results: BLUETOOTH is 4097, LOCATION 4098.
 */
package com.soldarel.protectus.utils

enum class ActivityResult(val id: Int) {
    BLUETOOTH(1 shl 12 or 1),
    LOCATION(1 shl 12 or 2)
}
