package com.smaato.sdk.image.ad;

/** Stand-in for the Smaato SDK's image ad view presenter's attach-state listener. */
public class ImageAdViewPresenter$AttachStateListener {
    public ImageAdViewPresenter this$0;
}
