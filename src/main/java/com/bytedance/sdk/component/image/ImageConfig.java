/*
 * Declares what an image loader reads from its configuration: settings, an executor service, a
 * result parser, separate caches for bitmaps, bytes and streams, a header provider and a cache
 * factory.
 */
package com.bytedance.sdk.component.image;

import com.bytedance.sdk.component.image.core.HeaderProvider;
import com.bytedance.sdk.component.image.request.cache.CacheFactory;

import java.util.concurrent.ExecutorService;

public interface ImageConfig {
	public Settings getSettings();

	public ExecutorService getExecutorService();
	public ResultParser getParser();

	public BitmapCache getBitmapCache();
	public ByteArrayCache getByteCache();
	public ImageStreamCache getStreamCache();

	public HeaderProvider getNetworkClient();
	public CacheFactory getCacheFactory();
}
