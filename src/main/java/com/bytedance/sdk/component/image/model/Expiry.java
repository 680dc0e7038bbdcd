/*
 * Holds a single long timestamp for an image's expiry.
 */
package com.bytedance.sdk.component.image.model;

public class Expiry {
    public long timestamp;

}
