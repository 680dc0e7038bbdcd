package com.smaato.sdk.video.vast.widget.element;

/** Stand-in for the Smaato SDK's VAST element (icon, companion) presenter. */
public class VastElementPresenter {
    public boolean attached = true;
    public boolean renderProcessGone;

    public void detachView() {
        attached = false;
    }

    public void onRenderProcessGone() {
        renderProcessGone = true;
    }

    public interface Listener {
    }
}
