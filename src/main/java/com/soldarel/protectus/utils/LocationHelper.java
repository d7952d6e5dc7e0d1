/*
 * Declares an empty class with no fields or methods.
 */
package com.soldarel.protectus.utils;

public class LocationHelper {
}
