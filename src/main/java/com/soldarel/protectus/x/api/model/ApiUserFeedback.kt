/*
 * Enumerates six feedback topics about notifications, location and ease of use, plus OTHER.
 */
package com.soldarel.protectus.x.api.model

enum class ApiUserFeedback {
    DELAYED_NOTIFICATIONS,
    FALSE_NOTIFICATIONS,
    LOCATION_UPDATE_DELAY,
    NOTIFICATION_SPEED,
    EASY_TO_USE,
    LOCATION_ACCURACY,
    OTHER
}
