package com.bytedance.sdk.component.image;

import android.widget.ImageView;

/**
 * Stand-in for the Pangle image loader's request builder: each method starts the request, with
 * its result going to a callback or into a view.
 */
public interface RequestBuilder {
    RequestHandle setCallback(ImageCallback callback);

    RequestHandle into(ImageView imageView);
}
