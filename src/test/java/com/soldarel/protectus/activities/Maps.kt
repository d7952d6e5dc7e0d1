package com.soldarel.protectus.activities

import android.os.IInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.PolylineOptions
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/**
 * What the map library does once Google Play services hand it a map, which they never do under Robolectric:
 * MapsInitializer gives the camera update and bitmap descriptor factories their delegates, and each MapView under
 * [root] runs the OnMapReadyCallbacks its getMapAsync queued with a GoogleMap. The map draws nothing: its delegate
 * (and the markers, lines and settings it hands out) answer every call with defaults.
 */
internal fun readyMaps(root: View) {
    for (factory in listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java)) {
        val initialize = factory.declaredMethods.single {
            Modifier.isStatic(it.modifiers) && it.parameterTypes.size == 1 && IInterface::class.java.isAssignableFrom(it.parameterTypes[0])
        }
        initialize.invoke(null, standIn(initialize.parameterTypes[0]))
    }
    for (mapView in mapViews(root)) {
        val helper = MapView::class.java.declaredFields.single { DeferredLifecycleHelper::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(mapView)
        @Suppress("UNCHECKED_CAST")
        val queued = helper.javaClass.declaredFields.single { List::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(helper) as MutableList<OnMapReadyCallback>
        val callbacks = queued.toList()
        queued.clear()
        callbacks.forEach { it.onMapReady(GoogleMap(standIn(IGoogleMapDelegate::class.java) as IGoogleMapDelegate)) }
    }
}

private fun mapViews(view: View): List<MapView> = when (view) {
    is MapView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { mapViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** The colours that the maps' lines were given, the newest last: the one int that the app hands a line is its colour. */
internal val lineColors = mutableListOf<Int>()
private val lineType = IGoogleMapDelegate::class.java.getMethod("addPolyline", PolylineOptions::class.java).returnType

/** An interface whose methods answer defaults: false, 0, null, and for interfaces another such stand-in. */
private fun standIn(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
    val returns = method.returnType
    if (type == lineType && args?.singleOrNull() is Int) lineColors += args[0] as Int
    when {
        method.declaringClass == Any::class.java -> when (method.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> type.name
        }
        returns == Void.TYPE -> null
        returns.isPrimitive -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returns, 1), 0)
        returns.isInterface -> standIn(returns)
        else -> null
    }
}
