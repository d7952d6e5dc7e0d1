/*
 * Generic API callback: onSuccess gets the typed result, onError gets an ApiError.
 */
package com.soldarel.protectus.callbacks;

import com.soldarel.protectus.api.domain.ApiError;

public interface IApiCallback<Result> {

    void onSuccess(Result result);

    void onError(ApiError apiError);

}
