/*
 * Exposes the map's Android View, lifecycle hooks named like an Activity's, a suspending awaitMap
 * yielding the IMap, and gesture callbacks.
 */
package com.soldarel.protectus.x.ui.common.components.map

import android.os.Bundle
import android.view.View

interface IMapView {
    suspend fun awaitMap(): IMap
    fun instance(): View
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onUserMove(callback: () -> Unit)
    fun onLongPress(callback: () -> Unit)
}
