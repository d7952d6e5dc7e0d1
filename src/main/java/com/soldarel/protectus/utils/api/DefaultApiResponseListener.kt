/*
 * Base API listener that shows a loading indicator when a call starts and hides it when a response
 * or error arrives. The context is held weakly, so each hook returns early once that context has
 * been collected. On start, a BaseCompatActivity shows its own progress dialog, while any other
 * activity gets a ProgressDialog kept in a field so that hideProgress can dismiss it. An
 * unauthorized error opens the dashboard with a flag asking it to show the login screen.
 */
package com.soldarel.protectus.utils.api

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import com.soldarel.protectus.R
import com.soldarel.protectus.activities.BaseCompatActivity
import com.soldarel.protectus.activities.DashboardActivity
import com.soldarel.protectus.api.domain.ErrorType
import com.soldarel.protectus.utils.LoginHelper
import java.lang.ref.WeakReference

abstract class DefaultApiResponseListener<T>(context: Context) : IApiResponseListener<T> {

    companion object {
        private val TAG = javaClass.simpleName
    }

    private val context: WeakReference<Context> = WeakReference(context)
    private var progressDialog: ProgressDialog? = null

    override fun onStart() {
        val context = context.get() ?: return
        if (showProgressDialog() && context is Activity) {
            if (context is BaseCompatActivity) {
                context.showProgressDialog()
            } else {
                val loading = context.getString(R.string.common_loading)
                progressDialog = ProgressDialog.show(
                    context,
                    loading,
                    loading,
                    true,
                    false
                )
            }
        }
    }

    override fun onResponse(value: T) {
        hideProgress()
    }

    override fun onError(error: ErrorType) {
        val context = context.get() ?: return
        // LogoutTask is excluded, so an unauthorized answer to a logout call does not trigger the
        // login redirect.
        if (error == ErrorType.UNAUTHORIZED && this !is LoginHelper.LogoutTask) {
            Log.d(TAG, "Detected unauthorized API call. Redirecting to login")
            val intent = Intent(context, DashboardActivity::class.java)
            // NEW_TASK is required because the held context may not be an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("SHOW_LOGIN", true)
            context.startActivity(intent)
        }
        hideProgress()
    }

    private fun hideProgress() {
        val context = context.get() ?: return
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        } else if (context is BaseCompatActivity) {
            context.hideProgressDialog()
        }
    }

    protected fun showProgressDialog(): Boolean {
        return true
    }

}
