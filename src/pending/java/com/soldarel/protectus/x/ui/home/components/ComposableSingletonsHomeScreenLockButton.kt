/*
 * Holds four fixed HomeLockButton renderings, each created once and kept as a shared composable
 * value, differing only in which state flag is set, with a click handler that does nothing.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsHomeScreenLockButtonKt {
  /**
   * Each instance sets at most one of isLoading, isLocked and isLearningModeOn to true; lambda_3
   * sets none, giving the all-false baseline.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(451553287, false) @Composable {
      // onButtonClick is an empty lambda in every instance, so clicking these buttons has no
      // effect.
      HomeLockButton(
        isLoading = true,
        isLocked = false,
        isLearningModeOn = false,
        onButtonClick = {},
      )
  } as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(786552085, false) @Composable {
      HomeLockButton(
        isLoading = false,
        isLocked = true,
        isLearningModeOn = false,
        onButtonClick = {},
      )
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-470984718, false) @Composable {
      HomeLockButton(
        isLoading = false,
        isLocked = false,
        isLearningModeOn = false,
        onButtonClick = {},
      )
  } as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-896307221, false) @Composable {
      HomeLockButton(
        isLoading = false,
        isLocked = false,
        isLearningModeOn = true,
        onButtonClick = {},
      )
  } as Function2<Composer, Int, Unit>
}
