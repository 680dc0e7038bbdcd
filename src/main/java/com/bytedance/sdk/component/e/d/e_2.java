package com.bytedance.sdk.component.e.d;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class e_2 extends Handler {

    /**
     * Weak reference so this handler never keeps the listener alive. Once the listener is
     * collected, messages are dropped.
     */
    public final WeakReference<a> a;

    public interface a {
        void a(Message message);
    }

    public e_2(Looper looper, a messageListener) {
        super(looper);
        this.a = new WeakReference<>(messageListener);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        a messageListener = this.a.get();
        // A collected listener or a null message is ignored without error.
        if (messageListener == null || message == null) {
            return;
        }
        messageListener.a(message);
    }
}
