/*
 * Keeps two composable content blocks as single shared instances, built once on first use of the
 * object and then passed around as plain Function2<Composer, Int, Unit> values. The first wraps a
 * separate closure object. The second shows four string resources as white body1 paragraphs
 * stacked in a column, starting from the top-left.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.white
import kotlin.jvm.functions.Function2

/**
 * The casts from composableLambdaInstance's result to Function2 cannot be checked at runtime
 * because of generic erasure, so the warning is silenced for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsHomeScreenLearningModeDialogKt {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1697417917, false,
          ComposableSingletonsHomeScreenLearningModeDialogKtClosure) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-237480273, false) @Composable {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(R.string.homeScreen_learningMode_text_1),
          style = MaterialTheme.typography.body1,
          color = white,
        )
        // Only the first paragraph sits flush at the top; this and each later one get dSpaceNormal
        // of top padding, so the gaps fall between paragraphs and not above the first.
        Text(
          text = stringResource(R.string.homeScreen_learningMode_text_2),
          modifier = Modifier.padding(top = dSpaceNormal),
          style = MaterialTheme.typography.body1,
          color = white,
        )
        Text(
          text = stringResource(R.string.homeScreen_learningMode_text_3),
          modifier = Modifier.padding(top = dSpaceNormal),
          style = MaterialTheme.typography.body1,
          color = white,
        )
        Text(
          text = stringResource(R.string.homeScreen_learningMode_text_4),
          modifier = Modifier.padding(top = dSpaceNormal),
          style = MaterialTheme.typography.body1,
          color = white,
        )
      }
  } as Function2<Composer, Int, Unit>
}
