/*
 * Declares one no-argument retry method for implementers to run on request.
 */
package com.soldarel.protectus.utils;

public interface IRetryApi {

    void retry();
}
