/*
 * Delivers messages to a listener held only through a weak reference, so a pending handler does
 * not keep the listener alive. When the listener has been collected, or the message is null, the
 * message is dropped without any call.
 */
package com.bytedance.sdk.component.e.d;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public final WeakReference<MessageListener> listenerRef;

    public interface MessageListener {
        void onMessage(Message message);
    }

    public WeakHandler(Looper looper, MessageListener messageListener) {
        super(looper);
        this.listenerRef = new WeakReference<>(messageListener);
    }

    @Override
    public void handleMessage(Message message) {
        MessageListener messageListener = this.listenerRef.get();
        if (messageListener == null || message == null) {
            return;
        }
        messageListener.onMessage(message);
    }
}
