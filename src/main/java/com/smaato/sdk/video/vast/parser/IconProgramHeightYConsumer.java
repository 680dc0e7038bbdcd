/*
 * Writes one parsed icon attribute into an Icon.Builder through a three-way variant: 0 sets the
 * program, 1 the height and any other value the y position.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconProgramHeightYConsumer implements Consumer {
    // Selects which builder setter receives the value.
    public final int variant;
    public final Icon.Builder builder;

    public IconProgramHeightYConsumer(Icon.Builder builder, int variant) {
        this.variant = variant;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Only the height branch expects a Float, while the program and y-position branches take a
        // String, so each variant must be paired with a value of its own type.
        switch (variant) {
            case 0:
                this.builder.setProgram((String) obj);
                return;
            case 1:
                this.builder.setHeight((Float) obj);
                return;
            default:
                this.builder.setYPosition((String) obj);
                return;
        }
    }
}
