package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's VAST element (icon, companion) presenter. It shows no web view, so its events change nothing. */
public class VastElementPresenter {
    public void detachView() {
    }

    public void onRenderProcessGone() {
    }

    public interface Listener {
    }
}
