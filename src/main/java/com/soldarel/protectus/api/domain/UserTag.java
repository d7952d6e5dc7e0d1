/*
 * Categories a user can be tagged with, where OTHER covers anything outside security, teen driving
 * and fleet management.
 */
package com.soldarel.protectus.api.domain;

public enum UserTag {
    SECURITY, TEEN_DRIVING, FLEET_MANAGEMENT, OTHER
}
