/*
 * Runs a posted step whose kind picks the call; kind 4 hands the loaded presenter to the rewarded
 * EventListener.
 */
package com.chartboost.sdk.impl;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;

/**
 * Merged runnable; kind picks the call. Kind 4: Smaato's rewarded listener hears of the loaded
 * presenter.
 */
public final class n1 implements Runnable {
    /**
     * Stored but never read by run.
     */
    public final Object notifier;
    public final Object listener;
    public final Object presenter;
    public final int kind;

    public n1(Object notifier, Object listener, Object presenter, int kind) {
        this.notifier = notifier;
        this.listener = listener;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 4 is the only case, so any other kind runs nothing.
        switch (kind) {
            case 4:
                ((EventListener) listener).onAdLoaded((AdPresenter) presenter);
                return;
        }
    }
}
