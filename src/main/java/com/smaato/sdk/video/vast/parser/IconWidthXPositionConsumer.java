/*
 * Sets one parsed icon attribute on an Icon.Builder: the width for variant 0 and the x position
 * for every other variant.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconWidthXPositionConsumer implements Consumer {
    // Selects which builder setter receives the value.
    public final int variant;
    public final Icon.Builder builder;

    public IconWidthXPositionConsumer(Icon.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Width arrives as a Float while x position stays a String, the same pairing that
        // IconProgramHeightYConsumer uses for height and y position.
        switch (variant) {
            case 0:
                this.builder.setWidth((Float) obj);
                return;
            default:
                this.builder.setXPosition((String) obj);
                return;
        }
    }
}
