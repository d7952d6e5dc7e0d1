/*
 * Models a known beacon as a parcelable value whose identity, hash and identifier come only from
 * major and minor.
 */
package com.soldarel.protectus.x.models

import android.os.Parcelable

import com.soldarel.protectus.x.api.model.ApiBeacon

import kotlinx.parcelize.Parcelize

import java.util.Date

/**
 * Represents a known tag ( bluetooth beacon )
 */
@Parcelize
data class KnownTag(
    var major: Int,
    var minor: Int,
    var name: String? = null,
    var isConfigured: Boolean,
    var lastSeen: Date? = null
) : Parcelable {
    /**
     * Tags built from an API beacon are marked configured and have no lastSeen.
     */
    constructor(beacon: ApiBeacon) : this(beacon.major, beacon.minor, beacon.name, true)

    /**
     * For example, major 5 and minor 12 give "5-12".
     */
    val identifier get() = "$major-$minor"

    // Identity is major/minor only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as KnownTag
        if (major != other.major || minor != other.minor) return false
        return true
    }

    /**
     * Since major and minor are var, changing them while the tag is a set member or map key
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        return result
    }
}
