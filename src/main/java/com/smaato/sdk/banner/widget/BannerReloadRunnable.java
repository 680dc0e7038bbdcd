/*
 * Wraps a banner loader and a step code as a Runnable. Code 0 runs performReload and any other
 * code turns auto reload off, so only code 0 starts a reload.
 */
package com.smaato.sdk.banner.widget;

/** Runs one of the loader's reload steps, selected by {@code action}. */
public final class BannerReloadRunnable implements Runnable {

    public final BannerViewLoader loader;
    public final int action;

    public BannerReloadRunnable(BannerViewLoader loader, int action) {
        this.action = action;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (action){
            case 0:
                BannerViewLoader.performReload(loader);
            break;
            default:
                loader.disableAutoReload();
        }
    }
}
