package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.BuilderFactory;
import com.bytedance.sdk.component.image.RequestBuilder;

/**
 * The manager is volatile, so a builder created on any thread sees the latest assigned value.
 */
public class ImageRequestFactory implements BuilderFactory {

    public volatile ImageManager builder;

    @Override
    public RequestBuilder createBuilder(String tag) {
        // The string passed in is the image URL, and it also becomes the request key.
        ImageRequest.ImageRequestBuilder builder0  = new ImageRequest.ImageRequestBuilder(builder);
        builder0.tag = tag;
        builder0.url = tag;
        return builder0;
    }

}
