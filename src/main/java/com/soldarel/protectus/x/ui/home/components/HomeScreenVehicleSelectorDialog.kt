/*
 * Shows a dialog for picking one vehicle from a list, with the currently selected vehicle drawn in
 * an accent color. HomeVehicleSelectorDialog gives the vehicles to ClListDialog and builds each
 * row from the index and vehicle that the content lambda receives. Tapping a row passes that
 * vehicle to onSelectVehicle, and onClose is passed straight to the dialog. The preview function
 * renders the dialog inside the app theme with three sample vehicles.
 */
package com.soldarel.protectus.x.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.soldarel.protectus.R
import com.soldarel.protectus.x.api.model.ApiBasicVehicle
import com.soldarel.protectus.x.api.model.ApiDeviceType
import com.soldarel.protectus.x.api.model.ApiSubscriptionTier
import com.soldarel.protectus.x.api.model.ApiVehicleSubscriptionStatus
import com.soldarel.protectus.x.ui.common.components.dialog.ClListDialog
import com.soldarel.protectus.x.ui.common.theme.blueRobinsEgg
import com.soldarel.protectus.x.ui.common.theme.dSpaceNormal
import com.soldarel.protectus.x.ui.common.theme.dSpaceSmall
import com.soldarel.protectus.x.ui.common.theme.grayCod
import com.soldarel.protectus.x.ui.common.theme.grayMineShaft
import com.soldarel.protectus.x.ui.common.theme.SoldaRelTheme
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Renders the dialog as already visible, with the second of three sample vehicles selected, so
 * both the selected and unselected styles appear.
 */
@Preview
@Composable
fun HomeVehicleSelectorPreview() {
    // The samples differ only in uuid and name, and one has a long name to show how the row text
    // lays out. Each expiration date is 30 days after the moment the preview is rendered.
    val vehicles = listOf(
        ApiBasicVehicle(
            uuid = "u1",
            deviceSerialNumber = "123",
            deviceType = ApiDeviceType.OBD,
            name = "Alfa Romeo 156",
            imageUrl = null,
            timeZoneId = "Europe/Ljubljana",
            subscriptionStatus = ApiVehicleSubscriptionStatus.ACTIVE,
            expirationDate = Instant.now().plus(30, ChronoUnit.DAYS),
            recurringSubscription = false,
            locked = false,
            inFollowMode = false,
            markedAsReplacement = false,
            subscriptionTier = ApiSubscriptionTier.STANDARD,
            resumeDate = null
        ),
        ApiBasicVehicle(
            uuid = "u2",
            deviceSerialNumber = "123",
            deviceType = ApiDeviceType.OBD,
            name = "Mercedes Ultra Long Name Wagon",
            imageUrl = null,
            timeZoneId = "Europe/Ljubljana",
            subscriptionStatus = ApiVehicleSubscriptionStatus.ACTIVE,
            expirationDate = Instant.now().plus(30, ChronoUnit.DAYS),
            recurringSubscription = false,
            locked = false,
            inFollowMode = false,
            markedAsReplacement = false,
            subscriptionTier = ApiSubscriptionTier.STANDARD,
            resumeDate = null
        ),
        ApiBasicVehicle(
            uuid = "u3",
            deviceSerialNumber = "123",
            deviceType = ApiDeviceType.OBD,
            name = "Audi RS6",
            imageUrl = null,
            timeZoneId = "Europe/Ljubljana",
            subscriptionStatus = ApiVehicleSubscriptionStatus.ACTIVE,
            expirationDate = Instant.now().plus(30, ChronoUnit.DAYS),
            recurringSubscription = false,
            locked = false,
            inFollowMode = false,
            markedAsReplacement = false,
            subscriptionTier = ApiSubscriptionTier.STANDARD,
            resumeDate = null
        )
    )
    // The theme wrapper supplies the MaterialTheme colors and typography that the rows read.
    SoldaRelTheme {
        HomeVehicleSelectorDialog(
            visible = true,
            vehicles = vehicles,
            selectedVehicleUuid = "u2",
            onSelectVehicle = {},
            onClose = {}
        )
    }
}

/**
 * Because accentColor has a default and comes before the required parameters, callers must pass
 * the later arguments by name, as the preview does.
 */
@Composable
fun HomeVehicleSelectorDialog(
    accentColor: Color = blueRobinsEgg,
    visible: Boolean,
    vehicles: List<ApiBasicVehicle>?,
    selectedVehicleUuid: String?,
    onSelectVehicle: (ApiBasicVehicle) -> Unit,
    onClose: () -> Unit
) {
    // A null vehicle list becomes an empty list of items, and the same dialog title is used either
    // way.
    ClListDialog(
        visible = visible,
        title = stringResource(R.string.homeScreen_selectVehicle),
        items = vehicles ?: emptyList(),
        onClose = onClose
    ) { index, vehicle ->
        Column {
            // accent colors for the selected vehicle
            val isSelected = vehicle.uuid == selectedVehicleUuid
            // A row counts as selected when its uuid equals selectedVehicleUuid, so if that is
            // null no row is highlighted. This color fills the bar at the start of the row; an
            // unselected bar uses the same primary color as the row background.
            val borderColor = if (isSelected) accentColor else MaterialTheme.colors.primary
            val textColor = if (isSelected) accentColor else MaterialTheme.colors.onSurface
            // Unselected images get a gray ring instead of the accent ring.
            val imageBorderColor = if (isSelected) accentColor else grayMineShaft
            // The background and click handler come before the two vertical paddings, so the whole
            // padded row is tappable. Its height includes dSpaceSmall plus 4.dp above and below
            // the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.primary)
                    .clickable { onSelectVehicle(vehicle) }
                    .padding(vertical = dSpaceSmall)
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A thin 3.dp by 44.dp bar at the start of the row, rounded only on its end side.
                // It is visible only when it differs from the row background, which is when the
                // row is selected.
                Box(
                    modifier = Modifier
                        .height(44.dp)
                        .width(3.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 2.dp,
                                bottomEnd = 2.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .background(borderColor)
                )
                // vehicle image
                val imageModifier = Modifier
                    .padding(start = dSpaceNormal)
                    .size(72.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = imageBorderColor,
                        shape = CircleShape
                    )
                    .background(grayCod)
                // Vehicles with an image URL load it asynchronously through Coil. Vehicles without
                // one show the bundled car drawable directly.
                if (vehicle.imageUrl != null) {
                    Image(
                        painter = rememberAsyncImagePainter(model = ImageRequest.Builder(LocalContext.current)
                            .data(data = vehicle.imageUrl)
                            .apply {
                                // The loaded image crossfades in, and the car drawable stands in
                                // while the request is loading.
                                crossfade(enable = true)
                                placeholder(R.drawable.car)
                            }.build()),
                        contentDescription = "Icon",
                        modifier = imageModifier,
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // Uses the same circular 72.dp modifier as the loaded image, so rows with and
                    // without a URL line up.
                    Image(
                        painter = painterResource(id = R.drawable.car),
                        contentDescription = "Icon",
                        modifier = imageModifier,
                        contentScale = ContentScale.Fit
                    )
                }
                // name with accent
                Text(
                    modifier = Modifier.padding(horizontal = dSpaceNormal),
                    text = vehicle.name ?: stringResource(R.string.common_vehicle),
                    style = MaterialTheme.typography.h6,
                    color = textColor
                )
            }
            // separator
            if (vehicles != null && index < vehicles.size - 1)
                // A 2.dp line under every row except the last. For three vehicles, indexes 0 and 1
                // get a separator and index 2 does not. The background comes after the start
                // padding, so the line begins dSpaceNormal in from the row's start edge.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .padding(start = dSpaceNormal)
                        .background(grayMineShaft)
                )
        }
    }
}
