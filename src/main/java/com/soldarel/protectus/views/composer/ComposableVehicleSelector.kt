/*
 * Shows a dialog that lists vehicles, one row each, built in code inside the layout's
 * vehicle_selector_list container. Each row holds a thin accent bar, a round image and the name.
 * The bar is filled only for the vehicle whose uuid matches selectedVehicleUuid, and thin dividers
 * separate the rows. Tapping a row hands that vehicle to onVehicleSelected without closing the
 * dialog; only the close button dismisses it.
 */
package com.soldarel.protectus.views.composer

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import coil.load
import com.soldarel.protectus.R
import com.soldarel.protectus.api.domain.BasicVehicle
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

class ComposableVehicleSelector(
    context: Context,
    private val vehicles: Array<BasicVehicle>,
    private val selectedVehicleUuid: String
) : Dialog(context) {

    /**
     * The handler is read when a row is tapped, not when the rows are built, so it can be assigned
     * after the dialog is created or shown; the default does nothing.
     */
    var onVehicleSelected: (BasicVehicle) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vehicle_selector)
        val list = findViewById<LinearLayout>(R.id.vehicle_selector_list)
        vehicles.forEachIndexed { index, vehicle ->
            val item = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                val layout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layout.topMargin = 16.px
                layout.bottomMargin = 16.px
                this.layoutParams = layout
                setOnClickListener { onVehicleSelected(vehicle) }
            }
            // The bar always takes its 2 by 44 space, so names line up whether or not a row is
            // selected.
            val selectedIcon = View(context).apply {
                layoutParams = LinearLayout.LayoutParams(2.px, 44.px).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }

                if (selectedVehicleUuid == vehicle.uuid) {
                    background =
                        AppCompatResources.getDrawable(context, R.drawable.background_partial_accented)
                }
            }
            item.addView(selectedIcon)

            val icon = ShapeableImageView(context).apply {
                val layout = LinearLayout.LayoutParams(44.px, 44.px)
                // The start and left margins get the same value, so the gap stays the same whether
                // start-relative or plain left margins are resolved.
                layout.marginStart = 16.px
                layout.leftMargin = 16.px
                layout.gravity = Gravity.CENTER_VERTICAL
                setPadding(1.px, 1.px, 1.px, 1.px)

                this.layoutParams = layout
                // A corner radius of 22 is half the 44 size, which makes the image a circle
                // outlined by a 2-wide accent stroke.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 22.px.toFloat()).build()
                strokeWidth = 2.px.toFloat()
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent_color))

                if(vehicle.imageUrl != null){
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // A remote image is cropped to fill the circle, with the car drawable shown
                    // until loading finishes; without a URL, the car drawable is fitted inside the
                    // circle.
                    load(vehicle.imageUrl) {
                        crossfade(true)
                        placeholder(R.drawable.car)
                    }
                }else{
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    load(R.drawable.car)
                }
            }
            item.addView(icon)

            val text = TextView(context, null, R.style.app_heading_6_text).apply {
                val layout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layout.marginStart = 16.px
                layout.leftMargin = 16.px
                layout.marginEnd = 16.px
                layout.rightMargin = 16.px
                layout.gravity = Gravity.CENTER_VERTICAL

                this.layoutParams = layout
                this.text = vehicle.name
            }
            item.addView(text)
            list.addView(item)

            // Dividers go only between rows: with three vehicles, they follow index 0 and index 1,
            // and a single vehicle gets none.
            if (index < vehicles.lastIndex) {
                list.addView(View(context).apply {
                    // 18 is the 2-wide bar plus the 16 icon margin, so the divider starts at about
                    // the icon's left edge.
                    val marginStart = 18.px
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.px
                    ).apply {
                        this.marginStart = marginStart
                        leftMargin = marginStart
                    }
                    setBackgroundColor(ContextCompat.getColor(context, R.color.gray_mine_shaft))
                })
            }
        }

        findViewById<Button>(R.id.vehicle_selector_close).setOnClickListener {
            dismiss()
        }
    }
}
