/*
 * Base exception that carries a string id alongside message and cause; the id is "general" unless
 * a subclass supplies one.
 */
package com.soldarel.protectus.x.exceptions

open class SoldaRelException(message: String? = null, cause: Throwable? = null, val id: String = ID) :
    Exception(message, cause) {
    companion object {
        const val ID = "general"
    }
}
