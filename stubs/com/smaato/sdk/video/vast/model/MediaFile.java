package com.smaato.sdk.video.vast.model;

/** Stand-in for the Smaato SDK's VAST MediaFile element model, built by its Builder. */
public class MediaFile {
    public final Integer bitrate;
    public final Integer maxBitrate;
    public final String id;
    public final String apiFramework;
    public final Integer minBitrate;
    public final Boolean scalable;
    public final Integer fileSize;
    public final Delivery delivery;
    public final Boolean maintainAspectRatio;
    public final String mediaType;
    public final String url;
    public final Float width;
    public final String codec;
    public final String type;
    public final Float height;

    MediaFile(Builder builder) {
        bitrate = builder.bitrate;
        maxBitrate = builder.maxBitrate;
        id = builder.id;
        apiFramework = builder.apiFramework;
        minBitrate = builder.minBitrate;
        scalable = builder.scalable;
        fileSize = builder.fileSize;
        delivery = builder.delivery;
        maintainAspectRatio = builder.maintainAspectRatio;
        mediaType = builder.mediaType;
        url = builder.url;
        width = builder.width;
        codec = builder.codec;
        type = builder.type;
        height = builder.height;
    }

    public static class Builder {
        private Integer bitrate;
        private Integer maxBitrate;
        private String id;
        private String apiFramework;
        private Integer minBitrate;
        private Boolean scalable;
        private Integer fileSize;
        private Delivery delivery;
        private Boolean maintainAspectRatio;
        private String mediaType;
        private String url;
        private Float width;
        private String codec;
        private String type;
        private Float height;

        public Builder setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setMaxBitrate(Integer maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setMinBitrate(Integer minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }

        public Builder setScalable(Boolean scalable) {
            this.scalable = scalable;
            return this;
        }

        public Builder setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setDelivery(Delivery delivery) {
            this.delivery = delivery;
            return this;
        }

        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            this.maintainAspectRatio = maintainAspectRatio;
            return this;
        }

        public Builder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setCodec(String codec) {
            this.codec = codec;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }

        public MediaFile build() {
            return new MediaFile(this);
        }
    }
}
