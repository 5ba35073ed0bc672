package com.fenvilio.saveearth.utils

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MutableLiveData that flags each new value as pending when it is set.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    public override fun setValue(t: T?) {
        // Set before super.setValue because observers are notified synchronously inside that call.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Goes through the overridden setValue, so call() also marks the event pending and
        // notifies observers with null.
        value = null
    }

    companion object {
        private val TAG = "SingleLiveEvent"
    }
}
