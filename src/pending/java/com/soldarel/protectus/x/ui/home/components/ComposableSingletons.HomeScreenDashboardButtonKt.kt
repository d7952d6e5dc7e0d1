/*
 * Holds one shared composable lambda that draws HomeScreenDashboardButton with an empty click
 * callback and its first argument left at its default, so callers can reuse a single instance.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$HomeScreenDashboardButtonKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -292983357,
    false,
    { composer: Composer, changed: Int ->
      if (changed and 0xb != 2 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            -292983357,
            changed,
            -1,
            "com.soldarel.protectus.x.ui.home.components.ComposableSingletons\$HomeScreenDashboardButtonKt.lambda-1.<anonymous> (HomeScreenDashboardButton.kt:23)"
          )
        }

        // First parameter is left at its default (default mask 0b0001)
        HomeScreenDashboardButton(null, { }, composer, 48, 0b0001)

        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // This branch is reached only when (changed and 0xb) equals 2 and the composer reports
        // skipping. For example, changed = 2 gives 2 and 0b1011 = 2, so the group is skipped and
        // the button is not emitted again.
        composer.skipToGroupEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>
}
