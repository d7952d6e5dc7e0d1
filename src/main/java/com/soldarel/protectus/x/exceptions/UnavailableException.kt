/*
 * Subclass of SoldaRelException whose id is fixed to "unavailable"; message and cause pass through
 * unchanged.
 */
package com.soldarel.protectus.x.exceptions

class UnavailableException(message: String? = null, cause: Throwable? = null) :
    SoldaRelException(message, cause, ID) {
    companion object {
        const val ID = "unavailable"
    }
}
