/*
 * Sets up the Zendesk Support SDK and opens its help center, asking for an email address first
 * when none is stored. initialize picks the signed-in or the guest application id and OAuth
 * client, depending on whether an auth token is stored. It then sets a JWT identity or an
 * anonymous email identity, and layers Support on the initialized Zendesk instance. open goes
 * straight to the help center when an email is stored; otherwise a dialog validates the entered
 * address, saves it, re-runs initialize and then shows the help center.
 */
package com.soldarel.protectus.x.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.EditText
import com.soldarel.protectus.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity

@Singleton
class SupportHelper @Inject constructor() {

    @ApplicationContext
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var localStorage: LocalStorage
    @Inject
    lateinit var configuration: Configuration

    fun initialize() {
        try {
            Log.d(TAG, "Initializing Zendesk")
            // This check only logs, and init still runs every time, so a later call picks up the
            // current token and email.
            if (Zendesk.INSTANCE.isInitialized) {
                Log.d(TAG, "Zendesk initialized")
            }
            // Having an auth token stored is the only test for being signed in, and it selects
            // both credentials below.
            val signedIn = localStorage.authenticationToken != null
            Zendesk.INSTANCE.init(
                context,
                configuration.zendeskDomain,
                if (signedIn) configuration.zendeskApplicationId else configuration.zendeskGuestApplicationId,
                if (signedIn) configuration.zendeskOauthClient else configuration.zendeskOauthGuestClient
            )

            // With no stored email, no identity is set here.
            localStorage.email?.let { email ->
                Log.d(TAG, "Initializing with email: $email")
                if (!signedIn) {
                    Zendesk.INSTANCE.setIdentity(
                        AnonymousIdentity.Builder().withEmailIdentifier(email).build()
                    )
                } else {
                    Zendesk.INSTANCE.setIdentity(JwtIdentity(email))
                }
            }

            // Support is built on the Zendesk instance, so it must follow Zendesk.INSTANCE.init.
            Support.INSTANCE.init(Zendesk.INSTANCE)
            Log.d(TAG, "Initialized Zendesk")
        } catch (e: Exception) {
            // Any failure is only logged and does not reach the caller; showHelpCenter retries
            // initialization if Zendesk is still uninitialized.
            Log.d(TAG, "Error initializing support helper", e)
        }
    }

    fun openHelpCenter(context: Context, layoutInflater: LayoutInflater) {
        Log.d(TAG, "Opening help center")
        open(context, layoutInflater)
    }

    private fun open(context: Context, layoutInflater: LayoutInflater) {
        // Any stored email, valid or not, skips the prompt.
        localStorage.email?.let {
            showHelpCenter(context)
            return
        }

        val supportView = layoutInflater.inflate(R.layout.fragment_support_email, null)

        MaterialAlertDialogBuilder(context, R.style.app_dialog)
            .setTitle(R.string.support_emailPromptTitle)
            .setView(supportView)
            .setMessage(R.string.support_emailPromptMessage)
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                val emailEdit = supportView.findViewById<EditText>(R.id.fragment_support_email_edit)
                val email = emailEdit.text.toString()
                // An empty or badly formed address stores nothing and only marks the field with an
                // error.
                if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    localStorage.email = email
                    // The email is stored before re-initializing, so the new identity carries it.
                    initialize()
                    showHelpCenter(context)
                } else {
                    emailEdit.error = context.getString(R.string.activation_invalidEmail)
                }
            }
            .setNegativeButton(R.string.common_cancel) { _, _  -> }
            .show()
    }

    fun showHelpCenter(context: Context) {
        // This covers an initialize that never ran or failed earlier.
        if (!Zendesk.INSTANCE.isInitialized) {
            initialize()
        }

        HelpCenterActivity.builder().show(context)
    }
}
