/*
 * Provides two shared composable lambdas for the home feedback form. The first stacks two resource
 * strings, centered, in a full-width column. The second puts one centered resource string in a
 * full-width row. Each string is resolved with stringResource while composing. The first lambda
 * takes an AnimatedVisibilityScope that it never reads and has no skip check, so it re-emits its
 * content on every invocation. The second skips when its change bits and the composer allow it.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayDusty

internal object `ComposableSingletons$HomeScreenFeedbackFormKt` {
  internal val `lambda-1`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
      composableLambdaInstance(
    -1264750752,
    false,
    { animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int ->
      if (isTraceInProgress()) {
        // The key and label tag this lambda in a system trace, and no event is recorded while
        // tracing is off.
        traceEventStart(
          -1264750752,
          changed,
          -1,
          "com.soldarel.protectus.x.ui.home.components.ComposableSingletons\$HomeScreenFeedbackFormKt.lambda-1.<anonymous> (HomeScreenFeedbackForm.kt:49)"
        )
      }

      // The column fills the width, is inset horizontally by dSpaceNormal, starts its children at
      // the top and centers them horizontally.
      Column(
          Modifier
            .fillMaxWidth()
            .padding(horizontal = dSpaceNormal),
          Arrangement.Top,
          Alignment.CenterHorizontally,
          {
            // The homeScreen_feedback_title string is drawn bold and center-aligned on top of the
            // h6 style, and clipped if it overflows.
            Text(
              stringResource(R.string.homeScreen_feedback_title, composer, 0),
              null,
              0L,
              0L,
              null,
              FontWeight.Bold,
              null,
              0L,
              null,
              TextAlign.Center,
              0L,
              TextOverflow.Companion.Clip,
              false,
              0,
              null,
              androidx.compose.material.MaterialTheme.typography.h6,
              composer,
              196608,
              0,
              32222,
            )

            // The homeScreen_feedback_improve string is drawn in grayDusty with the body1 style,
            // and vertical padding of dSpaceSmall sets it apart from the title above.
            Text(
              stringResource(R.string.homeScreen_feedback_improve, composer, 0),
              Modifier.padding(vertical = dSpaceSmall),
              grayDusty,
              0L,
              null,
              null,
              null,
              0L,
              null,
              TextAlign.Center,
              0L,
              TextOverflow.Companion.Clip,
              false,
              0,
              null,
              androidx.compose.material.MaterialTheme.typography.body1,
              composer,
              0b0001_1011_0000,
              0,
              32248,
            )
          },
          composer,
          0b0001_1000_0000,
          0b0000,
        )

      // The trace section is closed only while tracing is active, which pairs it with the
      // conditional traceEventStart at the top of this lambda.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
    581079456,
    false,
    { composer: Composer, changed: Int ->
      if (changed and 0xb != 2 || !composer.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(
            581079456,
            changed,
            -1,
            "com.soldarel.protectus.x.ui.home.components.ComposableSingletons\$HomeScreenFeedbackFormKt.lambda-2.<anonymous> (HomeScreenFeedbackForm.kt:145)"
          )
        }

        // The row spans the full width and centers its single child horizontally, aligned to the
        // top.
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Center,
            Alignment.Top,
            {
              // The homeScreen_feedback_leaveComment string is drawn in grayDusty, centered, with
              // the body1 style.
              Text(
                stringResource(R.string.homeScreen_feedback_leaveComment, composer, 0),
                null,
                grayDusty,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                TextOverflow.Companion.Clip,
                false,
                0,
                null,
                androidx.compose.material.MaterialTheme.typography.body1,
                composer,
                384,
                0,
                32250,
              )
            },
            composer,
            0b0011_0110,
            0b0000,
          )

        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // This branch is taken when (changed and 0xb) equals 2 and the composer is skipping, for
        // example changed = 2. The row and its text are then not emitted again.
        composer.skipToGroupEnd()
      }
    }
  ) as Function2<Composer, Int, Unit>
}
