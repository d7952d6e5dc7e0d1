/*
 * Names what set or cleared a lock, as carried by both Lock and Locker.
 */
package com.soldarel.protectus.api.domain;

public enum LockSource {
    USER,
    SCHEDULE,
    ENGINE_OFF_TIMER,
    WIFI,
    BEACON,
    ALEXA,
    SIRI
}
