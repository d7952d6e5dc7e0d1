/*
 * Receives the outcome of fetching notifications: a NotificationList on success or an ApiError on
 * failure.
 */
package com.soldarel.protectus.callbacks;

import com.soldarel.protectus.api.domain.ApiError;
import com.soldarel.protectus.api.domain.NotificationList;

public interface NotificationDetailsTasksCallback {

    void onGetNotificationsSuccess(NotificationList notifications);

    void onGetNotificationsError(ApiError apiError);
}
