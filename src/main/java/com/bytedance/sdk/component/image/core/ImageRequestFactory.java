package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.BuilderFactory;
import com.bytedance.sdk.component.image.RequestBuilder;

/**
 * The manager is volatile, so a builder created on any thread sees the latest assigned value.
 */
public class ImageRequestFactory implements BuilderFactory {

    public volatile ImageManager manager;

    @Override
    public RequestBuilder createBuilder(String tag) {
        // The string passed in is the image URL, and it also becomes the request key.
        ImageRequest.ImageRequestBuilder builder  = new ImageRequest.ImageRequestBuilder(manager);
        builder.tag = tag;
        builder.url = tag;
        return builder;
    }

}
