/*
 * Subscription states. Declaration order does not follow level, because STANDARD_PLUS comes after
 * NONE and PAUSE, so ordinal comparisons do not rank tiers.
 */
package com.soldarel.protectus.api.domain;

public enum SubscriptionTier {
    BASIC, STANDARD, NONE, PAUSE, STANDARD_PLUS
}
