/*
 * Wraps a banner loader and a step code as a Runnable. Code 0 runs performLoad and every other
 * code runs performDeferredLoad, so an unknown code still starts a deferred load.
 */
package com.smaato.sdk.banner.widget;

/** Runs one of the loader's load steps, selected by {@code action}. */
public final class BannerLoadRunnable implements Runnable {

    public final BannerViewLoader loader;
    public final int action;
    public BannerLoadRunnable(BannerViewLoader loader, int action){
        this.action = action;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:
                BannerViewLoader.performLoad(loader);
            break;
            default:
                BannerViewLoader.performDeferredLoad(loader);
        }
    }
}
