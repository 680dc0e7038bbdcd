/*
 * Describes one image load and carries it through execution. The builder collects the URL, target
 * view, sizing and callback; the constructor seeds a task queue with a first LoadTask; and start
 * submits a RequestRunnable to the manager's executor. Results pass through CallbackWrapper, which
 * binds a Bitmap to the view only while the view still carries this request's URL tag, and posts
 * callbacks to the main thread. notifyError fails every request waiting on the same key and
 * empties the task queue.
 */
package com.bytedance.sdk.component.image.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.ImageCallback;
import com.bytedance.sdk.component.image.ImageListener;
import com.bytedance.sdk.component.image.RequestBuilder;
import com.bytedance.sdk.component.image.RequestHandle;
import com.bytedance.sdk.component.image.Response;
import com.bytedance.sdk.component.image.model.Expiry;
import com.bytedance.sdk.component.image.request.cache.CacheFactory;
import com.bytedance.sdk.component.image.task.LoadTask;
import com.bytedance.sdk.component.image.task.RequestTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageRequest implements RequestHandle {
	public String url;
	public int postMode; // 为2时在主线程回调
	public boolean cacheable;
	public boolean useMainThread;
	public ImageCallback callback;
	public String tag;
	public ImageListener listener;
	/**
	 * Steps still to run. RequestRunnable polls it until it is empty, and notifyError clears it to
	 * stop the run.
	 */
	public Queue<RequestTask> taskQueue;
	/**
	 * Bound to the main looper at construction, so anything posted here runs on the UI thread,
	 * whichever thread built the request.
	 */
	public final Handler handler;
	/**
	 * Set from the builder's tag. buildKey uses the tag field, not this one.
	 */
	public String key;
	/**
	 * Filled by notifyError with the latest failure.
	 */
	public ImageError error;
	public Expiry expiry;
	public ImageManager manager;
	public int retryCount;
	/**
	 * The executor's Future for the submitted runnable; it stays null until start submits
	 * successfully.
	 */
	public Future<?> future;



	/*
	 * 图片相关设置
	 */
	public int width;
	public int height;
	public ImageView.ScaleType scaleType;
	public Bitmap.Config config;
	/**
	 * Held weakly so a pending request does not keep the view alive; it may refer to null when no
	 * view was given.
	 */
	public WeakReference<ImageView> imageViewRef;
	/**
	 * After construction this is never 0. It forms part of buildKey, and a value of 3 stops
	 * CallbackWrapper from binding the bitmap to the view.
	 */
	public int sampleSize;

	public CacheFactory cacheFactory;

	public ImageRequest(ImageRequestBuilder builder) {
		taskQueue = new LinkedBlockingQueue<>();
		handler = new Handler(Looper.getMainLooper());
		useMainThread = true;
		key = builder.tag;
		callback = new CallbackWrapper(builder.callback);
		imageViewRef = new WeakReference<>(builder.imageView);
		scaleType = builder.scaleType;
		config = builder.config;
		width = builder.width;
		height = builder.height;
		// A builder value of 0 means unset and becomes 1.
		sampleSize = builder.sampleSize != 0 ? builder.sampleSize : 1;
		// Set to 2 here, so CallbackWrapper posts every callback to the main thread unless this
		// public field is changed later.
		postMode = 2;
		listener = builder.listener;

		// A cache file path gives the request its own file-backed CacheFactory; otherwise it uses
		// the shared default.
		if (!TextUtils.isEmpty(builder.cacheFilePath)) {
			cacheFactory = CacheFactory.create(new File(builder.cacheFilePath));
		} else {
			cacheFactory = CacheFactory.DEFAULT;
		}

		// An empty URL leaves url and tag null and the view untagged, so CallbackWrapper's tag
		// check never matches and no bitmap is bound.
		if (!TextUtils.isEmpty(builder.url)) {
			setUrlTag(builder.url);
			url = builder.url;
		}
		cacheable = builder.cacheable;
		manager = builder.manager;

		// Seeds the queue so RequestRunnable has a first step to run.
		taskQueue.add(new LoadTask(0));
	}

	/**
	 * Stores the URL on the view under a fixed tag id and in tag. A later request for the same
	 * view overwrites the view tag, which is how CallbackWrapper detects that the view has been
	 * reused.
	 */
	public void setUrlTag(String url) {
		if (imageViewRef != null && imageViewRef.get() != null) {
			imageViewRef.get().setTag(1094453505, url);
		}
		tag = url;
	}

	/**
	 * notifyError uses this key to find the list of waiting requests in the manager's
	 * pendingRequests.
	 */
	public String buildKey() {
		// 由 tag 与 sampleSize 组成请求的 key
		return tag + androidx.appcompat.a.w(sampleSize);
	}

	/**
	 * Records the error, then fails callbacks. When there is no waiting list for the key, only
	 * this request's callback is told; otherwise every request in the list is told, while the
	 * list's lock is held. request.manager must not be null.
	 */
	public static void notifyError(ImageRequest request, int errorCode, String errorMessage, Throwable throwable) {
		request.error = new ImageError(errorCode, errorMessage, throwable);
		String key = request.buildKey();
		Map<String, List<ImageRequest>> futureRequests = request.manager.pendingRequests;
		List<ImageRequest> list = futureRequests.get(key);
		if (list == null) {
			if (request.callback != null) {
				request.callback.onFailure(errorCode, errorMessage, throwable);
			}
		} else {
			synchronized (list) {
				Iterator<ImageRequest> iterator = list.iterator();
				while (iterator.hasNext()) {
					ImageRequest waiting = iterator.next();
					if (waiting.callback != null) {
						waiting.callback.onFailure(errorCode, errorMessage, throwable);
					}
				}
				// Emptying the list and dropping its key means a later error for the same key
				// reaches only the request that raised it.
				list.clear();
				futureRequests.remove(key);
			}
		}
		// Clearing the queue makes RequestRunnable's loop end at its next poll instead of running
		// further steps.
		request.taskQueue.clear();
	}

	/**
	 * Without a manager, the request fails with 1005. A null executor leaves the request unstarted
	 * and sends no callback. A submission error is logged and fails the request with 2000. The
	 * handle is always returned.
	 */
	public static RequestHandle start(ImageRequest request) {
		try {
			if (request.manager == null) {
				if (request.callback != null) {
					request.callback.onFailure(1005, "not init !", null);
				}
			} else {
				ExecutorService service = request.manager.getExecutorService();
				if (service != null) {
					// Exceptions from submitting, such as a rejected submit, are caught below; a
					// successful submit keeps its Future on the request.
					request.future = service.submit(new RequestRunnable(request));
				}
			}
		} catch (Exception e) {
			String msg = e.getMessage();
			Log.e("ImageRequest", msg);
			if (request.callback != null) {
				request.callback.onFailure(2000, msg, e);
			}
		}

		return request;
	}

	/**
	 * A non-static inner class, so at callback time it reads the enclosing request's view
	 * reference, sampleSize, tag, postMode and handler rather than copies taken earlier.
	 */
	public class CallbackWrapper implements ImageCallback {
		public ImageCallback callback;
		public CallbackWrapper(ImageCallback callback) {
			this.callback = callback;
		}

		@Override
		public void onSuccess(final Response response) {
			final ImageView imageView = imageViewRef.get();
			// Binding needs a live view, a sampleSize other than 3, a view tag still equal to this
			// request's tag, and Bitmap data, and the response must then be an ImageResponse or
			// the cast throws. For example, if the view was rebound to URL B after a request for A
			// started, the tag reads B, so A's bitmap is dropped while A's callback still fires.
			if (imageView != null && sampleSize != 3) {
				Object data = imageView.getTag(1094453505);
				boolean equals = (data != null && data.equals(tag));
				if (equals) {
					Object obj = ((ImageResponse)response).data;
					if (obj instanceof Bitmap) {
						final Bitmap bitmap = (Bitmap) obj;
						handler.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
					}

				}
			}

			// With postMode 2, the user callback is posted after the bitmap post on the same
			// handler, so on the main thread the view is updated before onSuccess runs.
			if (postMode == 2) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onSuccess(response);
						}
					}
				});
			} else {
				if (callback != null) {
					callback.onSuccess(response);
				}
			}
		}

		@Override
		public void onFailure(final int errorCode, final String errorMessage, final Throwable throwable) {
			// Uses the same threading as onSuccess: posted to the main thread for postMode 2,
			// called on the current thread otherwise.
			if (postMode == 2) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (callback != null) {
							callback.onFailure(errorCode, errorMessage, throwable);
						}
					}
				});
			} else {
				if (callback != null) {
					callback.onFailure(errorCode, errorMessage, throwable);
				}
			}
		}

	}


	/**
	 * Fields are set directly. setCallback and into each build a new ImageRequest from the current
	 * field values and start it at once, so every other field must be set before either call, and
	 * calling both starts two requests.
	 */
	public static class ImageRequestBuilder implements RequestBuilder {

		public String url;
		public boolean cacheable;
		public String tag;
		public ImageListener listener;
		public ImageCallback callback;

		public ImageView imageView;
		public ImageView.ScaleType scaleType;
		public Bitmap.Config config;
		public ImageManager manager;
		public int width;
		public int height;
		public int sampleSize;
		public String cacheFilePath;

		public ImageRequestBuilder(ImageManager manager) {
			this.manager = manager;
		}

		@Override
		public RequestHandle setCallback(ImageCallback callback) {
			this.callback = callback;
			return ImageRequest.start(new ImageRequest(this));
		}

		@Override
		public RequestHandle into(ImageView imageView) {
			this.imageView = imageView;
			return ImageRequest.start(new ImageRequest(this));
		}
	}
}
