/*
 * Lists seven lock sources; ApiLock parcels one by name and restores it with valueOf.
 */
package com.soldarel.protectus.x.api.model

enum class ApiLockSource(){
    USER,
    SCHEDULE,
    ENGINE_OFF_TIMER,
    WIFI,
    BEACON,
    ALEXA,
    SIRI
}
