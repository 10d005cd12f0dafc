package app.base;

import c.q.f0;
import c.q.x;

import f.i_2;
import f.l.c_2;
import f.o.b.p;
import f.o.c.h;

import g.a.d_2;
import g.a.g0;
import g.a.n1;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

/**
 * View model base exposing a loading flag, initially false, and a launch helper.
 */
public abstract class BaseViewModel extends f0 {
    public x<Boolean> loading = new x<>(Boolean.FALSE);

    public BaseViewModel() {
        new x<>("");
    }

    // Fills in the default context and start for bits set in mask, then calls launch.
    public static n1 launch$default(BaseViewModel viewModel, CoroutineContext context, CoroutineStart start, p block, int mask, Object handler) {
        // A non-null handler means a super call with defaults, which is refused.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launch");
        }
        // Mask bit 1 selects the empty context and bit 2 the default start; for example, mask 3
        // replaces both.
        return viewModel.launch((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public final x<Boolean> getLoading() {
        return this.loading;
    }

    public final n1 launch(CoroutineContext context, CoroutineStart start, p<? super g0, ? super c_2<? super i_2>, ? extends Object> block) {
        h.f(context, "context");
        h.f(start, "start");
        h.f(block, "block");
        // Coroutines are started on a scope taken from this view model.
        return d_2.a(c.q.g0.a(this), context, start, block);
    }
}
