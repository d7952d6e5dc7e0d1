/*
 * Renders HomeScreenLearningModeDialog with 0L, true and an empty callback through one shared
 * (Composer, Int) -> Unit object. The call is skipped when its change bits and the composer allow
 * it.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsHomeScreenLearningModeDialogKtClosure : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0xb != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          1697417917,
          changed,
          -1,
          "com.soldarel.protectus.x.ui.home.components.ComposableSingletons\$HomeScreenLearningModeDialogKt.lambda-1.<anonymous> (HomeScreenLearningModeDialog.kt:21)"
        )
      }

      // First parameter is left at its default (default mask 0b0001)
      HomeScreenLearningModeDialog(
        0L,
        true,
        { },
        composer,
        432,
        0b0001,
      )

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // This branch is reached for changed = 2, since 2 and 0xb = 2, while the composer is
      // skipping, so the dialog is not emitted again.
      composer.skipToGroupEnd()
    }
  }
}
