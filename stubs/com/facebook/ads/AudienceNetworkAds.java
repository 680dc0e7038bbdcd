package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's start-up: nothing needs a server, so initialize succeeds and
 * its listener hears so on the main thread.
 */
public class AudienceNetworkAds {
    private static volatile boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final boolean success;
        private final String message;

        public InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignores the mediation service name, which Audience Network keeps.
         */
        public InitSettingsBuilder withMediationService(String mediationService) {
            return this;
        }

        /**
         * Always succeeds here without any network work; Audience Network's own initialization can
         * fail.
         */
        public void initialize() {
            initialized = true;
            InitListener listener = this.listener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitResult(true, "Initialized")));
            }
        }
    }
}
