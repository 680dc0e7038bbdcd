/*
 * Keeps one shared instance whose two static maps cache adapter objects by integer resource id,
 * creating each adapter on first request and returning the same object afterwards. It also checks
 * whether the app holds a permission, publishes fixed arrays of attribute ids, and resumes a
 * coroutine continuation. The resume routine chooses one of three paths: through the
 * continuation's dispatcher, queued on the thread's unconfined event loop, or run in place with
 * the coroutine's thread context installed. Callers should reach the instance through c(), because
 * the no-argument constructor empties both maps each time it runs.
 */
package com.bytedance.sdk.component.e.c;

import android.content.Context;
import android.content.pm.PackageManager;


import com.inmobi.ads.R;

import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public class g_2 {

    /**
     * Volatile so that a thread reading a non-null value in the unlocked check of c() also sees
     * the fields the constructor wrote.
     */
    public static volatile g_2 instance = null;

    /**
     * Raw map from boxed int resource id to the e_2 built for it by b(int); filled lazily and
     * never cleared except by the constructor.
     */
    public static HashMap b;

    /**
     * Raw map from boxed int resource id to the a built for it by a(int, Context).
     */
    public static HashMap c;


    /**
     * Each call replaces both static maps with new empty ones, so constructing a second g_2 drops
     * every cached adapter.
     */
    public g_2() {
        b = new HashMap();
        c = new HashMap();
    }

    /**
     * Double-checked locking: the unlocked null test keeps the common path lock-free, and the
     * second test inside the lock stops two racing threads from both constructing.
     */
    public static g_2 c() {
        if (instance == null) {
            synchronized (g_2.class) {
                if (instance == null) {
                    instance = new g_2();
                }
            }
        }

        return instance;
    }

    /**
     * The context is used only when no adapter exists yet for resId: a(5, ctxA) followed by a(5,
     * ctxB) returns the object built with ctxA.
     */
    public a a(int resId, Context context) {
        // The int key is boxed to Integer for both get and put, so lookups match by value.
        a downloadAdapter = (a) c.get(resId);
        if (downloadAdapter == null) {
            downloadAdapter = new a(context, resId);
            c.put(resId, downloadAdapter);
        }

        return downloadAdapter;
    }

    /**
     * Same get-or-create pattern as a(int, Context) on map b; the e_2 for id 7 keeps its values in
     * shared preferences named "tt_tnc_7".
     */
    public e_2 b(int resId) {
        e_2 adapter = (e_2) b.get(resId);
        if (adapter == null) {
            adapter = new e_2(resId);
            b.put(resId, adapter);
        }

        return adapter;
    }

    /**
     * Returns false while the static app context is still unset; otherwise it reports whether
     * either the caller or this process has been granted the permission.
     */
    public static boolean d(String permission) {
        Context appContext = com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils.appContext;
        if (appContext == null) {
            return false;
        }
        return appContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Attribute-id arrays; each id's position is fixed, so code that reads values by index depends
     * on this order.
     */
    public static final int[] d = {
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };
    public static final int[] e = {
            android.R.attr.id,
            android.R.attr.drawable
    };
    public static final int[] f = {
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
    };

    /**
     * From here on the arrays mix framework ids with ids from the app's and libraries' R classes,
     * sometimes the same attribute name from both.
     */
    public static final int[] g = {
            R.attr.keylines,
            R.attr.statusBarBackground
    };
    public static final int[] h = {
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
    };
    public static final int[] i = {
            android.R.attr.summaryOn,
            android.R.attr.summaryOff,
            android.R.attr.disableDependentsState,
            com.zenrotia.busstj.R.attr.disableDependentsState,
            com.zenrotia.busstj.R.attr.summaryOff,
            com.zenrotia.busstj.R.attr.summaryOn
    };
    public static final int[] j = {
            android.R.attr.dialogTitle,
            android.R.attr.dialogMessage,
            android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText,
            android.R.attr.negativeButtonText,
            android.R.attr.dialogLayout,
            com.zenrotia.busstj.R.attr.dialogIcon,
            com.zenrotia.busstj.R.attr.dialogLayout,
            com.zenrotia.busstj.R.attr.dialogMessage,
            com.zenrotia.busstj.R.attr.dialogTitle,
            com.zenrotia.busstj.R.attr.negativeButtonText,
            com.zenrotia.busstj.R.attr.positiveButtonText
    };
    public static final int[] k_3 = {
            com.zenrotia.busstj.R.attr.useSimpleSummaryProvider
    };
    public static final int[] l = {
            android.R.attr.entries,
            android.R.attr.entryValues,
            com.zenrotia.busstj.R.attr.entries,
            com.zenrotia.busstj.R.attr.entryValues,
            com.zenrotia.busstj.R.attr.useSimpleSummaryProvider
    };
    public static final int[] m = {
            android.R.attr.entries,
            android.R.attr.entryValues,
            com.zenrotia.busstj.R.attr.entries,
            com.zenrotia.busstj.R.attr.entryValues
    };

    public static final int[] n = {
            android.R.attr.icon,
            android.R.attr.persistent,
            android.R.attr.enabled,
            android.R.attr.layout,
            android.R.attr.title,
            android.R.attr.selectable,
            android.R.attr.key,
            android.R.attr.summary,
            android.R.attr.order,
            android.R.attr.widgetLayout,
            android.R.attr.dependency,
            android.R.attr.defaultValue,
            android.R.attr.shouldDisableView,
            android.R.attr.fragment,
            android.R.attr.singleLineTitle,
            android.R.attr.iconSpaceReserved,
            com.zenrotia.busstj.R.attr.allowDividerAbove,
            com.zenrotia.busstj.R.attr.allowDividerBelow,
            com.zenrotia.busstj.R.attr.defaultValue,
            com.zenrotia.busstj.R.attr.dependency,
            com.zenrotia.busstj.R.attr.enableCopying,
            com.zenrotia.busstj.R.attr.enabled,
            com.zenrotia.busstj.R.attr.fragment,
            com.applovin.sdk.R.attr.icon,
            com.zenrotia.busstj.R.attr.iconSpaceReserved,
            com.zenrotia.busstj.R.attr.isPreferenceVisible,
            com.zenrotia.busstj.R.attr.key,
            com.applovin.sdk.R.attr.layout,
            com.zenrotia.busstj.R.attr.order,
            com.zenrotia.busstj.R.attr.persistent,
            com.zenrotia.busstj.R.attr.selectable,
            com.zenrotia.busstj.R.attr.shouldDisableView,
            com.zenrotia.busstj.R.attr.singleLineTitle,
            com.zenrotia.busstj.R.attr.summary,
            com.applovin.sdk.R.attr.title,
            com.zenrotia.busstj.R.attr.widgetLayout
    };
    public static final int[] o_2 = {
            android.R.attr.orderingFromXml,
            com.zenrotia.busstj.R.attr.initialExpandedChildrenCount,
            com.zenrotia.busstj.R.attr.orderingFromXml
    };
    public static final int[] p = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            com.zenrotia.busstj.R.attr.maxHeight,
            com.zenrotia.busstj.R.attr.maxWidth
    };
    public static final int[] q = {
            android.R.attr.layout,
            android.R.attr.max,
            com.zenrotia.busstj.R.attr.adjustable,
            com.zenrotia.busstj.R.attr.min,
            com.zenrotia.busstj.R.attr.seekBarIncrement,
            com.zenrotia.busstj.R.attr.showSeekBarValue,
            com.zenrotia.busstj.R.attr.updatesContinuously
    };
    /**
     * r and s hold the same ten ids in the same order.
     */
    public static final int[] r = {
            android.R.attr.summaryOn,
            android.R.attr.summaryOff,
            android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn,
            android.R.attr.switchTextOff,
            com.zenrotia.busstj.R.attr.disableDependentsState,
            com.zenrotia.busstj.R.attr.summaryOff,
            com.zenrotia.busstj.R.attr.summaryOn,
            com.zenrotia.busstj.R.attr.switchTextOff,
            com.zenrotia.busstj.R.attr.switchTextOn
    };
    public static final int[] s = {
            android.R.attr.summaryOn,
            android.R.attr.summaryOff,
            android.R.attr.disableDependentsState,
            android.R.attr.switchTextOn,
            android.R.attr.switchTextOff,
            com.zenrotia.busstj.R.attr.disableDependentsState,
            com.zenrotia.busstj.R.attr.summaryOff,
            com.zenrotia.busstj.R.attr.summaryOn,
            com.zenrotia.busstj.R.attr.switchTextOff,
            com.zenrotia.busstj.R.attr.switchTextOn
    };

    // Resumes the continuation, either through its dispatcher or directly on the current event loop.
    public static void e(Continuation continuation, Object value, Function1 onCancellation, int mode) {
        // Only a DispatchedContinuation gets the dispatch logic; any other continuation takes the
        // direct resume at the end.
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // Converts the Result into the form kept in _state: a success keeps its value, a
            // failure becomes a CompletedExceptionally.
            Object state = CompletionStateKt.toState(value, (Function1) null);
            // The state and mode are stored on the continuation before dispatch, because the
            // dispatched task reads them later on another turn.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched._state = state;
                // The resume mode is set to cancellable whatever mode the caller passed.
                dispatched.resumeMode = DispatchedTaskKt.MODE_CANCELLABLE;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                // The event loop is thread-local, so its use count and unconfined queue belong to
                // the calling thread only.
                EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                // Queued path: fields are written before dispatchUnconfined, as in the dispatch branch, and
                // nothing runs in place.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched._state = state;
                    dispatched.resumeMode = DispatchedTaskKt.MODE_CANCELLABLE;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // Paired with decrementUseCount(true) on every exit: the normal end and the
                    // rethrow.
                    eventLoop.incrementUseCount(true);

                    try {
                        // The Job comes from the dispatched continuation's context; a context
                        // without one is never treated as cancelled.
                        Job job = dispatched.getContext().get(Job.Key);
                        boolean cancelled = false;
                        // When the context has a job that is not active, the continuation resumes
                        // with a failure built from the job's cancellation exception instead of
                        // value. A CompletedWithCancellation state first gets that exception passed to its handler.
                        if (job != null && !job.isActive()) {
                            CancellationException cancel = job.getCancellationException();
                            if (state instanceof CompletedWithCancellation) {
                                ((CompletedWithCancellation) state).onCancellation.invoke(cancel);
                            }

                            cancelled = true;
                            // Setting the cancelled flag makes the in-place resume below skip, so
                            // the continuation is resumed only once.
                            dispatched.resumeWith(ResultKt.createFailure(cancel));
                        }

                        // Runs in place with the context updated by updateThreadContext, and restoreThreadContext restores it in
                        // finally even when resumeWith(value) throws.
                        if (!cancelled) {
                            Continuation cont = dispatched.continuation;
                            // countOrElement is what updateThreadContext needs to install this
                            // coroutine's thread-context elements on the current thread.
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = cont.getContext();
                            Object updateState = ThreadContextKt.updateThreadContext(context, countOrElement);
                            // An UndispatchedCoroutine is looked up only when thread elements were
                            // actually installed; otherwise this stays null.
                            UndispatchedCoroutine undispatchedCompletion = updateState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(cont, context, updateState) : null;

                            try {
                                dispatched.continuation.resumeWith(value);
                            } finally {
                                // Restores the previous thread context unless an undispatched
                                // completion exists and clearThreadContext returns false, in which
                                // case restoration is left to that coroutine.
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(context, updateState);
                                }
                            }
                        }

                        // Drains the loop: processUnconfinedEvent() is called until it returns false, and the empty
                        // body is intended.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable failure) {
                        // Any throwable from the in-place run goes to handleFatalException. If that throws
                        // too, the loop is still released before the rethrow.
                        try {
                            // The null second argument passes no separate cause besides failure.
                            dispatched.handleFatalException(failure, null);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    // Reached after a normal run and after a failure that handleFatalException
                    // absorbed.
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // Resumes synchronously on the calling thread, with no dispatcher or event loop
            // involved.
            continuation.resumeWith(value);
        }
    }

    /**
     * Marker objects compared by reference; the string only labels them when printed.
     */
    public static final Symbol t = new Symbol("UNDEFINED");
    public static final Symbol u = new Symbol("REUSABLE_CLAIMED");

    /**
     * Unlike the no-argument constructor, this one leaves b and c as they are and ignores all four
     * arguments.
     */
    public g_2(String s, boolean z, int i, com.flurry.sdk.l source) {
    }
}
