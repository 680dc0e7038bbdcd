package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST Icon element model, built by its Builder. */
public class Icon {
    public final Float width;
    public final String xPosition;
    public final String offset;
    public final Float pxRatio;
    public final String duration;
    public final String apiFramework;
    public final String program;
    public final Float height;
    public final String yPosition;
    public final IconClicks iconClicks;

    Icon(Builder builder) {
        width = builder.width;
        xPosition = builder.xPosition;
        offset = builder.offset;
        pxRatio = builder.pxRatio;
        duration = builder.duration;
        apiFramework = builder.apiFramework;
        program = builder.program;
        height = builder.height;
        yPosition = builder.yPosition;
        iconClicks = builder.iconClicks;
    }

    public static class Builder {
        private Float width;
        private String xPosition;
        private String offset;
        private Float pxRatio;
        private String duration;
        private String apiFramework;
        private String program;
        private Float height;
        private String yPosition;
        private IconClicks iconClicks;

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setXPosition(String xPosition) {
            this.xPosition = xPosition;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setProgram(String program) {
            this.program = program;
            return this;
        }

        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }

        public Builder setYPosition(String yPosition) {
            this.yPosition = yPosition;
            return this;
        }

        public Builder setIconClicks(IconClicks iconClicks) {
            this.iconClicks = iconClicks;
            return this;
        }

        public Icon build() {
            return new Icon(this);
        }
    }
}
