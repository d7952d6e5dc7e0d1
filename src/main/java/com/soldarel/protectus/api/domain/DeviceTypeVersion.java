/*
 * A plain enum of five device kinds, with no fields or methods.
 */
package com.soldarel.protectus.api.domain;

public enum DeviceTypeVersion {

    OBD,
    PROFESSIONAL,
    MOBILE_PHONE,
    PORTABLE,
    BASIC
}
