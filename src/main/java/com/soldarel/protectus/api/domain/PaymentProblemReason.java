/*
 * Reasons a payment can fail; UNKNOWN covers any cause other than an expired credit card.
 */
package com.soldarel.protectus.api.domain;

public enum PaymentProblemReason {
    CREDIT_CARD_EXPIRED,
    UNKNOWN
}
