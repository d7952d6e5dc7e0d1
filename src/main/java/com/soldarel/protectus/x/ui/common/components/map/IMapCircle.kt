/*
 * Handle to one circle on the map, named by id(); didChange takes exactly the parameters of update
 * and answers with a Boolean.
 */
package com.soldarel.protectus.x.ui.common.components.map

interface IMapCircle {
    fun id(): String
    fun update(
        latitude: Double, longitude: Double, radius: Double, fillColor: Int? = null,
        strokeWidth: Float? = null, strokeColor: Int? = null, zIndex: Float? = null
    )
    fun remove()
    fun didChange(
        latitude: Double, longitude: Double, radius: Double, fillColor: Int? = null,
        strokeWidth: Float? = null, strokeColor: Int? = null, zIndex: Float? = null
    ): Boolean
}
