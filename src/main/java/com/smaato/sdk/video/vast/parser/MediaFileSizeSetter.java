/*
 * Lets parser callbacks set the file size, delivery, type or height on a shared MediaFile.Builder,
 * as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileSizeSetter implements Consumer {
    public final int caseIndex;
    public final MediaFile.Builder builder;

    public MediaFileSizeSetter(MediaFile.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The branches cast to four different types: Integer, Delivery, String and Float. Index 3
        // and any unmatched value set the height.
        switch (this.caseIndex) {
            case 0:
                this.builder.setFileSize((Integer) obj);
                return;
            case 1:
                this.builder.setDelivery((Delivery) obj);
                return;
            case 2:
                this.builder.setType((String) obj);
                return;
            default:
                this.builder.setHeight((Float) obj);
                return;
        }
    }
}
