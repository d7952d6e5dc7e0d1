/*
 * Connects the app to the Zendesk support SDK and opens its help center or ticket list screens.
 * initialize picks the app id and OAuth client by whether LocalStorage holds an authentication
 * token, then sets an identity from the stored email. Both open paths need that email: when none
 * is stored, a dialog collects and saves one, reruns initialize so the new identity is set, and
 * only then launches the chosen screen. The injected Configuration and LocalStorage fields must be
 * set by injection before any method runs.
 */
package com.soldarel.protectus.utils

import com.soldarel.protectus.x.utils.LocalStorage

import com.soldarel.protectus.x.utils.Configuration

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.EditText
import com.soldarel.protectus.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import javax.inject.Singleton
import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.requestlist.RequestListActivity

@Singleton
class SupportHelper @Inject constructor() {

    @Inject
    lateinit var configuration: Configuration

    @Inject
    lateinit var localStorage: LocalStorage

    companion object {
        private val TAG = this::class.java.simpleName
    }

    /**
     * Can run more than once, since open calls it again after an email is saved. Any exception
     * from the SDK calls is logged and swallowed, so callers get no signal that support failed to
     * start.
     */
    fun initialize(context: Context) {
        try {
            Log.d(TAG, "Initializing Zendesk")
            // A non-null token selects the signed-in app id and OAuth client; otherwise the guest
            // pair is used.
            val authenticated = localStorage.authenticationToken != null
            Zendesk.INSTANCE.init(context,
                    configuration.zendeskDomain,
                    if (authenticated) configuration.zendeskApplicationId else configuration.zendeskGuestApplicationId,
                    if (authenticated) configuration.zendeskOauthClient else configuration.zendeskOauthGuestClient
            )
            // With no stored email no identity is set here; the prompt in open supplies one later.
            // Signed-in users get a JWT identity built from the email, guests an anonymous
            // identity tagged with it.
            localStorage.email?.let {
                Log.d(TAG, "Initializing with email: $it")
                if (authenticated) {
                    Zendesk.INSTANCE.setIdentity(JwtIdentity(it))
                } else {
                    Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().withEmailIdentifier(it).build())
                }
            }
            Support.INSTANCE.init(Zendesk.INSTANCE)
            Log.d(TAG, "Initialized Zendesk")
        } catch (ex: Exception) {
            // Ignore
            Log.d(TAG, "Error initializing support helper", ex)
        }
    }

    fun openHelpCenter(context: Context, layoutInflater: LayoutInflater) {
        Log.d(TAG, "Opening help center")
        open(context, layoutInflater, true)
    }

    fun openTickets(context: Context, layoutInflater: LayoutInflater) {
        Log.d(TAG, "Opening tickets")
        open(context, layoutInflater, false)
    }

    /**
     * helpCenter selects the screen: true opens the help center, false the ticket list.
     */
    private fun open(context: Context, layoutInflater: LayoutInflater, helpCenter: Boolean) {
        val email = localStorage.email
        if (email != null) {
            if (helpCenter) {
                showHelpCenter(context)
            } else {
                showTickets(context)
            }
        } else {
            val dialogView = layoutInflater.inflate(R.layout.fragment_support_email, null)
            // The positive button gets a null listener here and its real one after show(), so a
            // tap with an invalid entry leaves the dialog open instead of closing it.
            val dialog = MaterialAlertDialogBuilder(context, R.style.app_dialog)
                    .setTitle(R.string.support_emailPromptTitle)
                    .setView(dialogView)
                    .setMessage(R.string.support_emailPromptMessage)
                    .setPositiveButton(R.string.common_confirm, null)
                    .setNegativeButton(R.string.common_cancel) { _, _ -> }
                    .show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        val editText: EditText = dialogView.findViewById(R.id.fragment_support_email_edit)
                        val enteredEmail = editText.text.toString()
                        // Both checks must pass: empty text fails the first, and text without an @
                        // fails the pattern. On failure the field shows an error and nothing is
                        // saved.
                        if (!TextUtils.isEmpty(enteredEmail) && Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
                            dialog.dismiss()
                            localStorage.email = enteredEmail
                            // Reinitializes so the SDK identity uses the new email before the
                            // screen opens.
                            initialize(context)
                            if (helpCenter) {
                                showHelpCenter(context)
                            } else {
                                showTickets(context)
                            }
                        } else {
                            editText.error = context.getString(R.string.activation_invalidEmail)
                        }
                    }
        }
    }

    private fun showTickets(context: Context) {
        RequestListActivity.builder().show(context)
    }

    private fun showHelpCenter(context: Context) {
        HelpCenterActivity.builder().show(context)
    }
}
