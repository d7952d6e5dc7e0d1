/*
 * Carries an error's title, message text and whether retry is offered.
 */
package com.soldarel.protectus.x.models

data class UiError(val title: String, val text: String, val canRetry: Boolean)
