/*
 * Enumerates the two client types this API model distinguishes.
 */
package com.soldarel.protectus.x.api.model

enum class ApiClientType {
    ANDROID,
    HUAWEI,
}
