/*
 * Exposes seconds as a shared TimeUnit constant.
 */
package com.bytedance.sdk.component.image.util;

import java.util.concurrent.TimeUnit;

public class Timeouts {

    public  final static TimeUnit unit = TimeUnit.SECONDS;
}
