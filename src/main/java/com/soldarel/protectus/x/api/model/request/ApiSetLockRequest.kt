/*
 * Pairs the requested lock flag with the ApiLockSource that asks for it.
 */
package com.soldarel.protectus.x.api.model.request

import com.soldarel.protectus.x.api.model.ApiLockSource

data class ApiSetLockRequest(
    val lock: Boolean,
    val source: ApiLockSource
)
