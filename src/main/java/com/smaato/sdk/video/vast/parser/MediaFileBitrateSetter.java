/*
 * Lets parser callbacks set the bitrate, the max bitrate or the maintain-aspect-ratio flag on a
 * shared MediaFile.Builder, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileBitrateSetter implements Consumer {
    public final int caseIndex;
    public final MediaFile.Builder builder;

    public MediaFileBitrateSetter(MediaFile.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 and 1 expect an Integer. Any other index expects a Boolean, so an Integer sent
        // there throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                this.builder.setBitrate((Integer) obj);
                return;
            case 1:
                this.builder.setMaxBitrate((Integer) obj);
                return;
            default:
                this.builder.setMaintainAspectRatio((Boolean) obj);
                return;
        }
    }
}
