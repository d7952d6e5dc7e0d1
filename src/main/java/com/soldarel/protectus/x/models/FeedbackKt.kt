/*
 * Defines two fixed lists of feedback choices, each pairing an API value with its label resource,
 * and JvmName keeps the Java class name FeedbackKt.
 */
@file:JvmName("FeedbackKt")

package com.soldarel.protectus.x.models

import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiUserFeedback

/**
 * Choices offered for negative feedback; OTHER sits in both lists, so an id alone does not tell
 * which list it came from.
 */
val badFeedbackOptions = listOf(
    Feedback(ApiUserFeedback.DELAYED_NOTIFICATIONS, R.string.homeScreen_feedback_options_delayedNotifications),
    Feedback(ApiUserFeedback.FALSE_NOTIFICATIONS, R.string.homeScreen_feedback_options_falseNotifications),
    Feedback(ApiUserFeedback.LOCATION_UPDATE_DELAY, R.string.homeScreen_feedback_options_locationUpdateDelay),
    Feedback(ApiUserFeedback.OTHER, R.string.homeScreen_feedback_options_other),
)

/**
 * Choices offered for positive feedback, in display order with OTHER last.
 */
val goodFeedbackOptions = listOf(
    Feedback(ApiUserFeedback.EASY_TO_USE, R.string.homeScreen_feedback_options_easyToUse),
    Feedback(ApiUserFeedback.LOCATION_ACCURACY, R.string.homeScreen_feedback_options_locationAccuracy),
    Feedback(ApiUserFeedback.NOTIFICATION_SPEED, R.string.homeScreen_feedback_options_notificationSpeed),
    Feedback(ApiUserFeedback.OTHER, R.string.homeScreen_feedback_options_other),
)
