package com.chartboost.sdk.impl;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.rewarded.EventListener;

/**
 * Merged runnable; kind picks the call. Kind 4: Smaato's rewarded listener hears of the loaded
 * presenter.
 */
public final class n1 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public n1(Object a, Object b, Object c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        switch (d) {
            case 4:
                ((EventListener) b).onAdLoaded((AdPresenter) c);
                return;
        }
    }
}
