/*
 * Stores one parsed icon attribute on an Icon.Builder, as the duration when variant is 0 and as
 * the API framework for any other variant; both arrive as strings.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconDurationApiConsumer implements Consumer {
    // Selects which builder setter receives the value.
    public final int variant;
    public final Icon.Builder builder;

    public IconDurationApiConsumer(Icon.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Anything but 0 selects setApiFramework, so only one value of variant reaches
        // setDuration.
        switch (variant) {
            case 0:
                this.builder.setDuration((String) obj);
                return;
            default:
                this.builder.setApiFramework((String) obj);
                return;
        }
    }
}
