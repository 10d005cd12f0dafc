/*
 * Base for view models that exposes a loading flag and a coroutine launcher tied to the view
 * model's own scope.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Starts as FALSE, so observers see a non-null value before any work begins.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public BaseViewModel() {
        new MutableLiveData<>("");
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Runs block in viewModelScope with the caller's context and start mode, so the job is
     * cancelled when the view model is cleared. Each argument is null-checked first.
     */
    public final Job launch(CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(block, "block");
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), context, start, block);
    }
}
