/*
 * Lets parser callbacks set either the minimum bitrate or the scalable flag on a shared
 * MediaFile.Builder, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileMinBitrateSetter implements Consumer {
    public final int caseIndex;
    public final MediaFile.Builder builder;

    public MediaFileMinBitrateSetter(MediaFile.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 expects an Integer, and every other index expects a Boolean for the scalable
        // flag.
        switch (this.caseIndex) {
            case 0:
                this.builder.setMinBitrate((Integer) obj);
                return;
            default:
                this.builder.setScalable((Boolean) obj);
                return;
        }
    }
}
