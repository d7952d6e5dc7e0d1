/*
 * Callbacks for an API call's start, its result value and its error type.
 */
package com.soldarel.protectus.utils.api

import com.soldarel.protectus.api.domain.ErrorType

interface IApiResponseListener<T> {
    fun onStart()
    fun onResponse(value: T)
    fun onError(error: ErrorType)
}
