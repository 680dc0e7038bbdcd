package com.bytedance.sdk.component.image.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.sdk.component.image.core.ImageRequest;
import com.bytedance.sdk.component.image.core.ImageResponse;
import com.bytedance.sdk.component.image.util.Timeouts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Pangle image loader's load task: fetches the request's URL, decodes the bytes
 * (in the request's bitmap config, scaled to its width and height when both are set) and hands
 * the bitmap to the request's callback. A failed fetch or decode throws.
 */
public class LoadTask implements RequestTask {
    public final int id;

    public LoadTask(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return "load";
    }

    @Override
    public void execute(ImageRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout((int) Timeouts.unit.toMillis(15));
        connection.setReadTimeout((int) Timeouts.unit.toMillis(15));
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException(code + " " + connection.getResponseMessage() + ": " + request.url);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (request.config != null) options.inPreferredConfig = request.config;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size(), options);
            if (bitmap == null) throw new IOException("not an image: " + request.url);
            if (request.width > 0 && request.height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, request.width, request.height, true);
            }
            ImageResponse<Bitmap> response = new ImageResponse<>();
            response.code = code;
            response.data = bitmap;
            response.key = request.key;
            request.callback.onSuccess(response);
        } finally {
            connection.disconnect();
        }
    }
}
