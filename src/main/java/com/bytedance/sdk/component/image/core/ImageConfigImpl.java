/*
 * Implements ImageConfig from a mutable builder. The constructor copies the builder's executor,
 * parser and cache factory once, so later edits to the builder do not reach an existing config.
 * The getters for settings, the bitmap, byte and stream caches and the header provider return
 * null, so callers must handle their absence. ImageConfigBuilder has only public fields and no
 * build step: fill its fields, then pass it to the constructor.
 */
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.BitmapCache;
import com.bytedance.sdk.component.image.ByteArrayCache;
import com.bytedance.sdk.component.image.ImageConfig;
import com.bytedance.sdk.component.image.ImageStreamCache;
import com.bytedance.sdk.component.image.ResultParser;
import com.bytedance.sdk.component.image.Settings;
import com.bytedance.sdk.component.image.request.cache.CacheFactory;

import java.util.concurrent.ExecutorService;

public class ImageConfigImpl implements ImageConfig{


	public ExecutorService executor;
	public ResultParser parser;
	public CacheFactory cacheFactory;

	public ImageConfigImpl(ImageConfigBuilder builder) {
		this.executor = builder.executor;
		this.parser = builder.parser;
		this.cacheFactory = builder.cacheFactory;
	}

	@Override
	public Settings getSettings() {
		return null;
	}

	@Override
	public ExecutorService getExecutorService() {
		return executor;
	}

	@Override
	public ResultParser getParser() {
		return parser;
	}

	@Override
	public BitmapCache getBitmapCache() {
		return null;
	}

	@Override
	public ByteArrayCache getByteCache() {
		return null;
	}

	@Override
	public ImageStreamCache getStreamCache() {
		return null;
	}

	@Override
	public HeaderProvider getNetworkClient() {
		return null;
	}

	@Override
	public CacheFactory getCacheFactory() {
		return cacheFactory;
	}

	public static class ImageConfigBuilder {
		public ExecutorService executor;
		public ResultParser parser;
		public CacheFactory cacheFactory;

		public ImageConfigBuilder() {
		}

	}


}
