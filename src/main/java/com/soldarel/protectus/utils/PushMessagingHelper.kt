/*
 * Fetches the Firebase instance-ID token asynchronously and passes it to the given callback.
 */
package com.soldarel.protectus.utils

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushMessagingHelper @Inject constructor() {

    fun getToken(callback: (String?) -> Unit) {
        FirebaseInstanceId.getInstance()
            .instanceId
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "getInstanceId failed", task.exception)
                }
                // The callback runs on every completion, with the token on success and null on
                // failure, which is also logged.
                callback(if (task.isSuccessful) task.result?.token else null)
            }
    }

    companion object {
        private val TAG = javaClass.simpleName
    }

}
