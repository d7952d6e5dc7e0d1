/*
 * Feeds ProfileFragment's vehicle list, where a null entry renders as an "add vehicle" button
 * instead of a vehicle row. Vehicle rows show the name and a lock or warning icon. The row whose
 * uuid matches localStorage.vehicleUuid gets a colored border and an edit control. Rows also show
 * a subscription date line colored by status, and an image loaded through Picasso. Tapping a row
 * makes that vehicle current: switchVehicle writes its details to local storage, tracks the event,
 * sends a local "CHANGED_VEHICLE_ACTION" broadcast and rebinds every row. A long press or the edit
 * control passes the row's position to the fragment's manage dialog.
 */
package com.soldarel.protectus.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.protectus.R
import com.soldarel.protectus.api.domain.BasicVehicle
import com.soldarel.protectus.api.domain.VehicleSubscriptionStatus
import com.soldarel.protectus.databinding.FragmentProfileAddVehicleBinding
import com.soldarel.protectus.databinding.FragmentProfileVehicleBinding
import com.soldarel.protectus.fragments.dashboard.ProfileFragment
import com.squareup.picasso.Picasso
import java.util.Locale

class ProfileVehicleListAdapter(
    context: ProfileFragment,
    vehicles: List<BasicVehicle?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any entry may be null, and each null entry becomes an add button, not a vehicle.
     */
    private val vehicles: List<BasicVehicle?>
    private val context: ProfileFragment

    init {
        this.context = context
        this.vehicles = vehicles
    }

    override fun getItemCount(): Int {
        return vehicles.size
    }

    override fun getItemViewType(position: Int): Int {
        val vehicle = vehicles[position]
        // For example, the list [car, null] yields ITEM_ID for position 0 and BUTTON_ID for
        // position 1.
        return if (vehicle != null) ITEM_ID else BUTTON_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.getContext())
        // Any view type other than ITEM_ID gets the add-button layout.
        if (viewType == ITEM_ID) {
            val binding = FragmentProfileVehicleBinding.inflate(inflater, parent, false)
            holder = VehicleViewHolder(binding.getRoot(), binding)
        } else {
            val binding = FragmentProfileAddVehicleBinding.inflate(inflater, parent, false)
            holder = ButtonViewHolder(binding.getRoot(), binding)
        }
        return holder
    }

    /**
     * Dispatches on the holder's class. The !! holds because a VehicleViewHolder is only created
     * for ITEM_ID, which getItemViewType returns only for non-null entries.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vehicleViewHolder: VehicleViewHolder? =
            if (viewHolder is VehicleViewHolder) viewHolder else null
        if (vehicleViewHolder != null) {
            val vehicle = vehicles[position]!!
            vehicleViewHolder.bind(vehicle)
        }
        val buttonViewHolder: ButtonViewHolder? =
            if (viewHolder is ButtonViewHolder) viewHolder else null
        if (buttonViewHolder != null) {
            buttonViewHolder.bind()
        }
    }

    inner class VehicleViewHolder(val view: View, val binding: FragmentProfileVehicleBinding) :
        RecyclerView.ViewHolder(view) {
        fun bind(vehicle: BasicVehicle) {
            binding.profileVehicleName.text = vehicle.name
            // The lock state is shown only for ACTIVE subscriptions; every other status shows the
            // orange warning icon.
            if (VehicleSubscriptionStatus.ACTIVE == vehicle.subscriptionStatus) {
                binding.profileLockIcon.setImageResource(if (vehicle.locked) R.drawable.profile_locked_icon else R.drawable.profile_unlocked_icon)
            } else {
                binding.profileLockIcon.setImageResource(R.drawable.icon_warning_orange)
            }
            view.setOnLongClickListener {
                // layoutPosition is read when the click happens, not at bind time, so the dialog
                // gets the row's current position.
                context.showManageDialog(layoutPosition)
                true
            }

            view.setOnClickListener { switchVehicle(vehicle) }
            // Unselected rows keep white name text. The selected row uses orange if locked and
            // light green if not, for both the border and the name.
            var color = R.color.white
            if (vehicle.uuid == context.localStorage!!.vehicleUuid) {
                color = if (vehicle.locked) R.color.orange else R.color.light_green
                binding.profileVehicleImage.setBorderColor(context.utils!!.getColor(color))
                binding.profileVehicleImage.setBorderWidth(R.dimen.line_height)
                binding.profileVehicleEditSettings.setVisibility(View.VISIBLE)
            } else {
                // Both branches set the border and the edit control's visibility, so a recycled
                // row does not keep another vehicle's highlight.
                binding.profileVehicleImage.setBorderWidth(R.dimen.zero)
                binding.profileVehicleEditSettings.setVisibility(View.GONE)
            }
            binding.profileVehicleName
                .setTextColor(context.utils!!.getColor(color))
            binding.profileVehicleEditSettings.setOnClickListener { context.showManageDialog(layoutPosition) }

            // The date line appears only when expirationDate is set. If resumeDate is also set, it
            // replaces the timestamp and the label switches to the paused text, so a paused
            // vehicle shows when it resumes.
            if (vehicle.expirationDate != null) {
                var timestamp: Long = vehicle.expirationDate.time
                val dateType: Int
                if (vehicle.resumeDate != null) {
                    timestamp = vehicle.resumeDate.time
                    dateType = R.string.profile_subscriptionPaused
                } else {
                    dateType = R.string.profile_expires
                }
                // The "%@" and "@%" placeholders are stripped, so the localized label can be
                // joined with the date by the format below.
                val statusDate = context.getString(dateType)
                    .replace("%@", "")
                    .replace("@%", "")

                // Right-to-left locales put the date first and the colon before the label, for
                // example "<date> :<label>" instead of "<label>: <date>".
                val message =
                    if (context.utils!!.isRTL(Locale.getDefault())) java.lang.String.format(
                        "%s :%s", context.utils!!.createLocalTimeString(
                            timestamp
                        ), statusDate
                    ) else java.lang.String.format(
                        "%s: %s", statusDate, context.utils!!.createLocalTimeString(
                            timestamp
                        )
                    )

                // Red for EXPIRED, WILL_EXPIRE_SOON and FROZEN, orange for PAUSED, and gray for
                // any other status, including ACTIVE.
                if (VehicleSubscriptionStatus.EXPIRED == vehicle.subscriptionStatus
                    || VehicleSubscriptionStatus.WILL_EXPIRE_SOON == vehicle.subscriptionStatus || VehicleSubscriptionStatus.FROZEN == vehicle.subscriptionStatus
                ) binding.profileVehicleExpirationDate.setTextColor(
                    context.utils!!.getColor(
                        R.color.red
                    )
                )
                else if (VehicleSubscriptionStatus.PAUSED == vehicle.subscriptionStatus) binding.profileVehicleExpirationDate.setTextColor(
                    context.utils!!.getColor(
                        R.color.orange
                    )
                )
                else binding.profileVehicleExpirationDate.setTextColor(
                    context.utils!!.getColor(
                        R.color.gray
                    )
                )

                binding.profileVehicleExpirationDate.text = message
            } else {
                // Clearing the text stops a recycled row from showing a previous vehicle's date.
                binding.profileVehicleExpirationDate.text = ""
            }

            // Picasso loads the URL asynchronously; when there is no URL the default drawable is
            // set, which also replaces any image left from a recycled row.
            if (vehicle.imageUrl != null) Picasso.get().load(vehicle.imageUrl).into(
                binding.profileVehicleImage
            )
            else binding.profileVehicleImage.setImageResource(R.drawable.profile_default_vehicle)
        }
    }

    inner class ButtonViewHolder(
        view: View,
        val binding: FragmentProfileAddVehicleBinding
    ) : RecyclerView.ViewHolder(
        view
    ) {
        fun bind() {
            binding.profileAddVehicle.setOnClickListener { context.OnAddNewVehicleClick() }
        }
    }

    /**
     * Local storage is written before the broadcast, so any receiver that reads it sees the new
     * vehicle. notifyDataSetChanged then rebinds all rows, which moves the highlight to the new
     * uuid.
     */
    private fun switchVehicle(v: BasicVehicle) {
        context.localStorage!!.vehicleUuid = v.uuid
        context.localStorage!!.vehicleName = v.name
        context.localStorage!!.vehicleDeviceType = v.deviceType
        context.localStorage!!.vehicleSubscriptionTier = v.subscriptionTier
        context.mixpanel!!.trackEvent("Car switch")
        LocalBroadcastManager.getInstance(context.requireActivity())
            .sendBroadcast(Intent("CHANGED_VEHICLE_ACTION"))
        this.notifyDataSetChanged()
    }

    companion object {
        /**
         * View type values; only ITEM_ID is compared directly in onCreateViewHolder.
         */
        private const val ITEM_ID = 0
        private const val BUTTON_ID = 1
    }
}
