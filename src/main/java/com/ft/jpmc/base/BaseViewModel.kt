/*
 * A base for view models that launches coroutines in viewModelScope and can switch dispatchers
 * inside them. It also holds LiveData flags that the UI observes for a loading state, a progress
 * dialog and a notification message.
 */
package com.ft.jpmc.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel: ViewModel() {
    /**
     * Suspends the caller, runs the block on Dispatchers.IO and returns the block's result;
     * withMain works the same way on Dispatchers.Main.
     */
    protected suspend fun<T> withIO(block: suspend CoroutineScope.() -> T) =
        withContext(Dispatchers.IO, block = block)

    protected suspend fun<T> withMain(block: suspend CoroutineScope.() -> T) =
        withContext(Dispatchers.Main, block = block)

    /**
     * Jobs started here belong to viewModelScope, so they are cancelled when the ViewModel is
     * cleared.
     */
    protected fun launch(context: CoroutineContext = EmptyCoroutineContext,
                         start: CoroutineStart = CoroutineStart.DEFAULT,
                         block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context = context, start = start, block = block)

    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    //loading 框
    var progressDialog: MutableLiveData<Boolean> = MutableLiveData(false)

    //通知窗
    var notifyDialog: MutableLiveData<String> = MutableLiveData("")
}
