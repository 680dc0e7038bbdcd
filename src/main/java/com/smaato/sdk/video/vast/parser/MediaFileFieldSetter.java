/*
 * Lets parser callbacks set one media-file attribute on a shared MediaFile.Builder: id, API
 * framework, media type, URL, width or codec, picked by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileFieldSetter implements Consumer {
    public final int caseIndex;
    public final MediaFile.Builder builder;

    public MediaFileFieldSetter(MediaFile.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch casts to String except index 4, which casts to Float for the width. Index 5
        // and any unmatched index set the codec.
        switch (this.caseIndex) {
            case 0:
                this.builder.setId((String) obj);
                return;
            case 1:
                this.builder.setApiFramework((String) obj);
                return;
            case 2:
                this.builder.setMediaType((String) obj);
                return;
            case 3:
                this.builder.setUrl((String) obj);
                return;
            case 4:
                this.builder.setWidth((Float) obj);
                return;
            default:
                this.builder.setCodec((String) obj);
                return;
        }
    }
}
