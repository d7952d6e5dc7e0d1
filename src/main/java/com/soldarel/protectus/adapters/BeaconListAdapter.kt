/*
 * Backs a TagActivity list of KnownTag entries with two row layouts: one for configured tags and
 * one for detected tags. getView inflates a layout chosen by isConfigured only when the framework
 * offers no recycled view. It stores a view holder in the view's tag and then binds the current
 * item through that holder. Every clickable part of a row calls back into the activity: detected
 * rows call addBeacon and configured rows call manageBeacon.
 */
package com.soldarel.protectus.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.protectus.databinding.AdapterBeaconConfiguredBinding
import com.soldarel.protectus.databinding.AdapterBeaconDetectedBinding
import com.soldarel.protectus.x.models.KnownTag
import com.soldarel.protectus.x.ui.smart.lock.screens.TagActivity

class BeaconListAdapter(
    context: TagActivity,
    beacons: List<KnownTag>
) : ArrayAdapter<KnownTag>(
    context, 0, beacons
) {

    /**
     * Kept so the inner holders can call addBeacon and manageBeacon on the owning activity.
     */
    private val context: TagActivity
    /**
     * The same list is given to ArrayAdapter, so getCount here and getItem in the superclass index
     * the same entries.
     */
    private val beacons: List<KnownTag>

    init {
        this.context = context
        this.beacons = beacons
    }

    override fun getCount(): Int {
        return beacons.size
    }

    override fun getItemViewType(position: Int): Int {
        val beacon = beacons[position]
        return if (!beacon.isConfigured) CONFIGURED_ID else DETECTED_ID
    }

    /**
     * A recycled convertView is reused as it is, with no check of its layout, so its holder is
     * simply rebound to the new item. The right layout relies on the framework recycling views by
     * the value from getItemViewType.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            val beacon = beacons[position]
            val inflater = LayoutInflater.from(parent.context)
            if (beacon.isConfigured) {
                val binding = AdapterBeaconConfiguredBinding.inflate(inflater, parent, false)
                view = binding.getRoot()
                view.setTag(ConfiguredBeaconViewHolder(view, binding))
            } else {
                val binding = AdapterBeaconDetectedBinding.inflate(inflater, parent, false)
                view = binding.getRoot()
                view.setTag(DetectedBeaconViewHolder(view, binding))
            }
        }
        // The cast holds for any view this adapter inflated, because both branches above set a
        // holder that implements IViewHolder.
        val holder = view.getTag() as IViewHolder
        // The !! assumes the position is inside the list the superclass holds, which is the same
        // list getCount reports.
        val beacon = getItem(position)!!
        holder.bind(beacon)
        return view
    }

    /**
     * Matches the two layouts; ListView keeps a separate recycle pool for each type value.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Lets getView bind a row without knowing which of the two holder classes sits in the tag.
     */
    interface IViewHolder {
        fun bind(beacon: KnownTag)
    }

    inner class DetectedBeaconViewHolder(
        val view: View,
        val binding: AdapterBeaconDetectedBinding
    ) :
        RecyclerView.ViewHolder(view), IViewHolder {
        override fun bind(beacon: KnownTag) {
            val name = beacon.name
            // Falls back to the tag identifier when the tag has no name.
            binding.adapterBeaconDetectedName.text = if (name != null) name else beacon.identifier
            // The name, the whole container and the add button all trigger the same action, so a
            // tap anywhere on the row adds the tag. Listeners are replaced on each bind, so a
            // recycled row acts on its newest item.
            binding.adapterBeaconDetectedName.setOnClickListener(View.OnClickListener { onAddClick(beacon) })
            binding.adapterBeaconDetectedContainer.setOnClickListener(View.OnClickListener {
                onAddClick(
                    beacon
                )
            })
            binding.adapterBeaconDetectedAdd.setOnClickListener(View.OnClickListener { onAddClick(beacon) })
        }

        private fun onAddClick(beacon: KnownTag) {
            context.addBeacon(beacon)
        }
    }

    inner class ConfiguredBeaconViewHolder(
        val view: View,
        val binding: AdapterBeaconConfiguredBinding
    ) :
        RecyclerView.ViewHolder(
            view
        ),
        IViewHolder {
        override fun bind(beacon: KnownTag) {
            val name = beacon.name
            // Same naming fallback as detected rows: identifier when name is null.
            binding.adapterBeaconConfiguredName.text = if (name != null) name else beacon.identifier
            // A tap on the name, the container or the manage button opens management of this tag.
            binding.adapterBeaconConfiguredName.setOnClickListener(View.OnClickListener { onManageClick(beacon) })
            binding.adapterBeaconConfiguredContainer.setOnClickListener(View.OnClickListener {
                onManageClick(
                    beacon
                )
            })
            binding.adapterBeaconConfiguredManage.setOnClickListener(View.OnClickListener { onManageClick(beacon) })
        }

        private fun onManageClick(beacon: KnownTag) {
            context.manageBeacon(beacon)
        }
    }

    /**
     * The two view type values returned by getItemViewType.
     */
    companion object {
        const val DETECTED_ID = 0

        const val CONFIGURED_ID = 1
    }
}
