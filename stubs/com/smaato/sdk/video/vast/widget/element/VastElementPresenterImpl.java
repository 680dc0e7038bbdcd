package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's VAST element presenter (no element shows here). */
public class VastElementPresenterImpl extends VastElementPresenter {

    public static void handleVisibilityHappen(VastElementPresenterImpl presenter) {
    }

    public static void notifyError(VastElementPresenterImpl presenter, VastElementException exception, VastElementPresenter.Listener listener) {
    }
}
