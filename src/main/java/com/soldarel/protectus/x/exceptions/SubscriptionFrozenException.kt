/*
 * Subclass of SoldaRelException whose id is fixed to "subscriptionFrozen"; message and cause pass
 * through unchanged.
 */
package com.soldarel.protectus.x.exceptions

class SubscriptionFrozenException(message: String? = null, cause: Throwable? = null) :
    SoldaRelException(message, cause, ID) {
    companion object {
        const val ID = "subscriptionFrozen"
    }
}
