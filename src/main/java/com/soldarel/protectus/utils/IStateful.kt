/*
 * Lets an implementer move between integer state IDs. tryChangeStateId applies a new ID only if it
 * differs from the current one and canChangeStateId allows it, then reports the old ID to
 * onStateIdChanged.
 */
package com.soldarel.protectus.utils

import android.util.Log

interface IStateful {

    companion object {
        private val TAG = javaClass.simpleName
    }

    var currentStateId: Int
    val newStateId: Int

    fun canChangeStateId(newStateId: Int, sourceId: Int): Boolean {
        return true
    }

    /**
     * Tries to move to newStateId; sourceId is -1 when the caller gives none.
     */
    fun invalidateStateId(sourceId: Int = -1): Boolean {
        return tryChangeStateId(newStateId = newStateId, sourceId = sourceId)
    }

    fun onStateIdChanged(oldStateId: Int, sourceId: Int)

    fun tryChangeStateId(newStateId: Int, sourceId: Int): Boolean {
        Log.d(TAG, "Trying to change state $newStateId")
        if (currentStateId != newStateId && canChangeStateId(newStateId, sourceId)) {
            Log.d(TAG, "State changed: stateId=$newStateId sourceId=$sourceId")
            val oldStateId = currentStateId
            // The ID is assigned before the callback, so onStateIdChanged already sees the new
            // currentStateId.
            currentStateId = newStateId
            onStateIdChanged(oldStateId, sourceId)
            return true
        }
        return false
    }

}
