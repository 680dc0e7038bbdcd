package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;

/**
 * Cache keyed by string that stores decoded Bitmap values.
 */
public interface BitmapCache extends Cache<String, Bitmap> {
}
