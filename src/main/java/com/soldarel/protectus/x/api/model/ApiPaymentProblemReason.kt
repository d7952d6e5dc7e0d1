/*
 * Names two payment problem reasons: an expired credit card or UNKNOWN.
 */
package com.soldarel.protectus.x.api.model

enum class ApiPaymentProblemReason {
    CREDIT_CARD_EXPIRED,
    UNKNOWN
}
