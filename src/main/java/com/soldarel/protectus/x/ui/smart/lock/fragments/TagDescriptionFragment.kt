/*
 * Shows a static description screen for tags with two buttons. Each button reads a URL from the
 * injected Configuration, parses it into a Uri and sends an ACTION_VIEW intent, so the system
 * opens it in an app that can view it. The layout is inflated in onCreateView, and the listeners
 * are attached in onViewCreated once the view exists.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.soldarel.protectus.R
import com.soldarel.protectus.x.utils.Configuration

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TagDescriptionFragment : Hilt_TagDescriptionFragment() {

    companion object {
        private val TAG = this::class.java.simpleName
    }

    /**
     * Hilt fills this when the fragment attaches, so it is set before any button can be clicked.
     */
    @Inject
    lateinit var configuration: Configuration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_beacon_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.beacons_description_get_tag).setOnClickListener {
            onGetTagClick()
        }
        requireView().findViewById<AppCompatButton>(R.id.beacons_description_more_info).setOnClickListener {
            onMoreInfoClick()
        }
    }

    private fun onGetTagClick() {
        Log.d(TAG, "Clicked get tag")
        // The buy URL and the info URL follow the same path and differ only in which Configuration
        // getter supplies the string.
        val uri = Uri.parse(configuration.getBeaconsBuyUrl())
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun onMoreInfoClick() {
        Log.d(TAG, "Clicked more information")
        val uri = Uri.parse(configuration.getBeaconsInfoUrl())
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
