/*
 * Converts density-independent units to pixels using the system display density, truncating toward
 * zero.
 */
@file:JvmName("ComposableVehicleSelectorKt")

package com.soldarel.protectus.views.composer

import android.content.res.Resources

val Int.px: Int
    get() {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }
