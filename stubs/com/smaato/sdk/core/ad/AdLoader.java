package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnectorException;

/** Stand-in for the Smaato SDK's ad loader: its failures reach the load listener. */
public class AdLoader {

    public static void notifyLoadError(AdLoader loader, Error error, String message, Listener listener) {
        listener.onAdLoadError(loader, new AdLoaderException(error, new Exception(message)));
    }

    public static void notifyApiError(AdLoader loader, Error error, ApiConnectorException exception, Listener listener) {
        listener.onAdLoadError(loader, new AdLoaderException(error, exception));
    }

    public static void notifyLoadFailure(AdLoader loader, Exception exception, Listener listener) {
        listener.onAdLoadError(loader, new AdLoaderException(Error.INTERNAL, exception));
    }

    /** A request mapping has nothing to send without an ad server. */
    public static void notifyMappingResult(AdLoader loader, AdRequestMapper.MappingResult result, Listener listener) {
    }

    public static void handleTask(Task task) {
        task.run();
    }

    public enum Error {
        NO_AD, NO_MANDATORY_CACHE, BAD_REQUEST, NETWORK, NO_CONNECTION, CREATIVE_RESOURCE_EXPIRED,
        CACHE_LIMIT_REACHED, PRESENTER_BUILDER_GENERIC, INVALID_RESPONSE, API, CONFIGURATION_ERROR, INTERNAL,
        TTL_EXPIRED, CANCELLED
    }

    public interface Listener {
        void onAdLoadSuccess(AdLoader loader, AdPresenter presenter);

        void onAdLoadError(AdLoader loader, AdLoaderException exception);
    }

    public static class Resolver {
        public AdLoader outer;
    }

    public interface Task extends Runnable {
    }
}
