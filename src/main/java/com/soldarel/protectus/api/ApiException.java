package com.soldarel.protectus.api;

import com.soldarel.protectus.api.domain.ApiError;

/**
 * Thrown by {@link Api} when the server answers with an error status.
 */
public class ApiException extends Exception {

    private final ApiError error;

    public ApiException(ApiError error) {
        // With String.valueOf, a null error gives the message "null" instead of throwing.
        super(String.valueOf(error));
        this.error = error;
    }

    public ApiError getError() {
        return error;
    }
}
