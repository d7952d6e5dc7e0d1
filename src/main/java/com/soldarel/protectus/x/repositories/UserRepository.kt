/*
 * Maps the virtual tag settings to and from four LocalStorage fields, so a VirtualTag read back
 * holds the values last written.
 */
package com.soldarel.protectus.x.repositories

import com.soldarel.protectus.x.models.VirtualTag
import com.soldarel.protectus.x.utils.LocalStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor() {
    @Inject
    lateinit var localStorage: LocalStorage

    /**
     * Builds a new VirtualTag on every call and caches nothing, so changes made to localStorage
     * elsewhere show up at once.
     */
    fun getVirtualTag(): VirtualTag = VirtualTag(
        localStorage.virtualTagEnabled,
        localStorage.virtualTagMajor,
        localStorage.virtualTagMinor,
        localStorage.virtualTagPower
    )

    fun setVirtualTag(tag: VirtualTag) {
        localStorage.virtualTagEnabled = tag.enabled
        localStorage.virtualTagMajor = tag.major
        localStorage.virtualTagMinor = tag.minor
        localStorage.virtualTagPower = tag.power
    }
}
