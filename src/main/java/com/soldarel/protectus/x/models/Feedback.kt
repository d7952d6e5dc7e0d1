/*
 * Pairs an API feedback option with the string resource that labels it.
 */
package com.soldarel.protectus.x.models

import com.soldarel.protectus.x.api.model.ApiUserFeedback

data class Feedback(val id: ApiUserFeedback, val textId: Int)
