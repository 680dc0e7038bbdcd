/*
 * Marker type for configuration settings; WeakStringCache implements it.
 */
package com.bytedance.sdk.component.image;

public interface Settings {
}
