/*
 * Kinds of agreement; isGdpr returns false for terms of service and privacy, true otherwise.
 */
package com.soldarel.protectus.api.domain;

public enum AgreementType {

    TERMS_OF_SERVICE,

    PRIVACY,

    PROMO_OFFERS;

    public boolean isGdpr() {
        switch (this) {
            case TERMS_OF_SERVICE:
            case PRIVACY:
                return false;
            default:
                return true;
        }
    }
}
