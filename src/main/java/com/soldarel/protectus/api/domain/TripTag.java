/*
 * Labels a trip as either business or personal.
 */
package com.soldarel.protectus.api.domain;

public enum TripTag {
    BUSINESS, PERSONAL
}
