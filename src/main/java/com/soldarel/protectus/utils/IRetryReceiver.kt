/*
 * Contract for an object that can retry its work after an error.
 */
package com.soldarel.protectus.utils

interface IRetryReceiver {
    fun retryAfterError()
}
