/*
 * Gives subclasses a writable SingleEventLiveData for posting state, while observers see it only
 * as read-only LiveData.
 */
package com.brasarix.androidclient.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brasarix.androidclient.ui.common.SingleEventLiveData

abstract class StateViewModel<T> : ViewModel() {
    protected val _state = SingleEventLiveData<T>()
    val state: LiveData<T>
        get() = _state
}
