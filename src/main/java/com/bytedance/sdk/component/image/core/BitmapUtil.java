/*
 * Inspects encoded image bytes without decoding pixels. isDecodable reads only the header bounds,
 * and isGif checks the first three bytes for the GIF signature.
 */
package com.bytedance.sdk.component.image.core;

import android.graphics.BitmapFactory;

public class BitmapUtil {
	
	public static boolean isDecodable(byte[] data) {
		if (data == null) {
			return false;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth without allocating a bitmap, and outWidth is not
        // positive when the bytes cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return options.outWidth > 0;
		
	}

	public static boolean isGif(byte[] data) {
		if (data == null || data.length < 3) {
			return false;
		}
		return data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
	}

}
