/*
 * Adds a simple dialog's rows to a lazy list. The object is itself a function of LazyListScope, so
 * it can be passed wherever a list-building lambda is expected. Invoking it adds a header that
 * stays pinned while scrolling, then one padded item that holds the caller's content.
 */
package com.soldarel.protectus.x.ui.common.components.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal

internal class DialogClSimpleDialogClosure1x1x1(
  val accentColor: Color,
  val title: String,
  val onClose: () -> Unit,
  val content: @Composable (() -> Unit),
) : (LazyListScope) -> Unit {

  @OptIn(ExperimentalFoundationApi::class)
  override fun invoke(scope: LazyListScope) {
    scope.stickyHeader {
      ClDialogHeader(accentColor, title, onClose)
    }
    // Exactly one item, so the content is composed once below the header.
    scope.items(1) {
      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(dSpaceNormal),
        contentAlignment = Alignment.TopStart
      ) {
        content()
      }
    }
  }
}
