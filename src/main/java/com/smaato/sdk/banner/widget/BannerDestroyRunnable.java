/*
 * Wraps a banner loader and a step code so that one loader teardown step can be passed around as a
 * Runnable. The code is fixed when the object is built, so each instance always runs the same
 * step.
 */
package com.smaato.sdk.banner.widget;

/** Runs one of the loader's teardown steps, selected by {@code action}. */
public final class BannerDestroyRunnable implements Runnable {

    public final BannerViewLoader loader;
    public final int action;

    public BannerDestroyRunnable(BannerViewLoader loader, int action) {
        this.action = action;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:
                BannerViewLoader.performRelease(loader);
            break;
            case 1:
                loader.destroy();
            break;
            default:
                BannerViewLoader.performCleanup(loader);
        }
    }
}
