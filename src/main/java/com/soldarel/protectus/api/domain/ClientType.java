/*
 * A plain enum of three client kinds, with no fields or methods.
 */
package com.soldarel.protectus.api.domain;

public enum ClientType {

    ANDROID,
    LITE_ANDROID,
    HUAWEI
}
