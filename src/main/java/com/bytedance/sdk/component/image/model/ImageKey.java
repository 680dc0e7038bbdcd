/*
 * A Payload carrying a key string and a boolean flag for a ResultParser.
 */
package com.bytedance.sdk.component.image.model;

import com.bytedance.sdk.component.image.Payload;

public class ImageKey implements Payload {

    public String key;
    public boolean flag;

    public ImageKey(String key, boolean lru, boolean flag) {
        this.key = key;
        this.flag = flag;

    }

}
