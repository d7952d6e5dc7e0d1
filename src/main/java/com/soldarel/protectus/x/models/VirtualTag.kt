/*
 * Describes a virtual tag; disabled() gives one with every number null.
 */
package com.soldarel.protectus.x.models

data class VirtualTag(
    val enabled: Boolean,
    val major: Int?,
    val minor: Int?,
    val power: Int?,
) {
    companion object {
        fun disabled() = VirtualTag(false, null, null, null)
    }
}
