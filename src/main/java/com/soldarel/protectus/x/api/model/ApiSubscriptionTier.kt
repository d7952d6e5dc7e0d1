/*
 * Enumerates the five subscription tiers, including the NONE and PAUSE states.
 */
package com.soldarel.protectus.x.api.model

enum class ApiSubscriptionTier {
    BASIC,
    STANDARD,
    NONE,
    PAUSE,
    STANDARD_PLUS
}
