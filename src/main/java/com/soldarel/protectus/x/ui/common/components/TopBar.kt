/*
 * Builds a screen header: a full-width black box with an accent-colored mesh anchored to its
 * bottom, a row holding a back text button at the start and a help icon button at the end, and a
 * single-line title below. The caller supplies the back label, both click callbacks and,
 * optionally, the accent color and title. The bar keeps no state of its own and only forwards
 * clicks to the callbacks. A preview renders three bars stacked with small spacing to compare an
 * empty title with short ones.
 */
package com.soldarel.protectus.x.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.soldarel.protectus.R
import com.soldarel.protectus.x.ui.common.theme.black
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall

@Composable
@androidx.compose.ui.tooling.preview.Preview(name = "TopBar")
fun ClTopBarPreview() {
    SoldaRelTheme {
        // The bars are stacked with dSpaceSmall between them so each one's black background and
        // mesh can be told apart.
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dSpaceSmall)) {
            // With an empty title the title Text still takes up a line and keeps its bottom
            // padding, so this bar shows the same height a titled bar has.
            ClTopBarWithHelp(
                backButtonText = "Back",
                onBackClick = { },
                onHelpClick = { },
                title = "",
            )
            ClTopBarWithHelp(
                backButtonText = "Back",
                onBackClick = { },
                onHelpClick = { },
                title = "Title",
            )
            ClTopBarWithHelp(
                backButtonText = "Back",
                onBackClick = { },
                onHelpClick = { },
                title = "Profile",
            )
        }
    }
}

/**
 * title defaults to null, which is shown as an empty line rather than dropped, so the bar's height
 * does not depend on whether a title is given.
 */
@Composable
fun ClTopBarWithHelp(
    accentColor: Color = blueRobinsEgg,
    title: String? = null,
    backButtonText: String,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    val primary: Color = accentColor
    // Box children draw in order, so the mesh placed first sits behind the column of controls and
    // title.
    Box(
        Modifier
            .fillMaxWidth()
            .background(black)
    ) {
        // draw mesh
        CLHeaderMesh(
            modifier = Modifier.align(Alignment.BottomCenter),
            accentColor = accentColor,
        )
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back button gets primary as its accent color, and its arrow icon is tinted
                // with it; primary holds the same value as accentColor.
                CLTextButton(
                    accentColor = primary,
                    text = backButtonText,
                    onClick = onBackClick,
                    icon = {
                        Image(
                            painter = painterResource(id = R.drawable.icon_prev),
                            contentDescription = "Face",
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(primary),
                        )
                    }
                )
                // The weighted spacer takes all leftover row width, which pushes the help button
                // to the end edge.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onHelpClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_questionmark),
                        tint = accentColor,
                        contentDescription = null
                    )
                }
            }
            // One line with an ellipsis keeps a long title from growing the bar, and the padding
            // indents it by dSpaceSmall and separates it from the bar's bottom edge.
            Text(
                modifier = Modifier
                    .padding(horizontal = dSpaceSmall)
                    .padding(bottom = dSpaceSmall),
                maxLines = 1,
                text = title ?: "",
                style = MaterialTheme.typography.h5,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
