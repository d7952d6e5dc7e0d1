/*
 * Two composables build scrollable dialogs that hand their visible flag and onClose callback to
 * ClDialogContainer and fill it with a full-width LazyColumn. Both put ClDialogHeader, given the
 * accent colour, title and onClose, in a sticky header above the body. ClSimpleDialog puts its
 * whole content in one item, while ClListDialog lays out one item per list element.
 */
package com.soldarel.protectus.x.ui.common.components.dialog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ClSimpleDialog(
    accentColor: Color = blueRobinsEgg,
    visible: Boolean,
    title: String,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
) {
    ClDialogContainer(visible, onClose) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = remember<LazyListScope.() -> Unit>(accentColor, title, onClose, content) {
                {
                    // A sticky header stays pinned at the top while the body scrolls beneath it,
                    // which is why the experimental opt-in is needed.
                    stickyHeader {
                        ClDialogHeader(accentColor, title, onClose)
                    }
                    item {
                        content()
                    }
                }
            },
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> ClListDialog(
    accentColor: Color = blueRobinsEgg,
    visible: Boolean,
    title: String,
    items: List<T>,
    onClose: () -> Unit,
    content: @Composable (Int, T) -> Unit,
) {
    ClDialogContainer(visible, onClose) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            stickyHeader {
                ClDialogHeader(accentColor, title, onClose)
            }
            // Each element's position in items is passed along with it; an empty list leaves only
            // the header.
            itemsIndexed(items) { index,item ->
                content(index, item)
            }
        }
    }
}

@Preview
@Composable
fun PreviewSimpleDialog() {
    SoldaRelTheme {
        ClSimpleDialog(
            visible = true,
            title = "Test",
            onClose = { },
            content = {
                Text(text = "Test")
            }
        )
    }
}
