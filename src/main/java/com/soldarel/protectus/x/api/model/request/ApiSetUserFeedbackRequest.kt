/*
 * Carries a required rating for the given uuid; the options list and comment may both be null.
 */
package com.soldarel.protectus.x.api.model.request

import com.soldarel.protectus.x.api.model.ApiUserFeedback
import com.soldarel.protectus.x.api.model.ApiUserRating

data class ApiSetUserFeedbackRequest(
    val uuid: String,
    val rating: ApiUserRating,
    val options: List<ApiUserFeedback>?,
    val comment: String?
)
