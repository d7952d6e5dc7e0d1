/*
 * Copies plain text under a label to the system clipboard through the application context.
 */
package com.soldarel.protectus.x.utils

import android.content.ClipData
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClipboardHelper @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context

    fun copyPlainText(label: String, text: String) {
        // When clipboardManager is null, the copy is skipped silently.
        context.clipboardManager?.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
