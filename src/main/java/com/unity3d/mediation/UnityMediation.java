package com.unity3d.mediation;

import android.content.Context;

/**
 * The SDK's entry: initialization with the app's game id, and the one SDK instance that
 * initialization and every ad share.
 */
public final class UnityMediation {

    public static void initialize(InitializationConfiguration configuration) {
        // Goes through sdk(), so initialize can be the very first call.
        sdk(configuration.context).getInstallationInfoProvider().initialize(configuration);
    }

    public static InitializationState getInitializationState() {
        // Read without the lock and never creates the SDK; before any sdk call the state is
        // UNINITIALIZED.
        MediationSdkImpl sdk = MediationSdkImpl.sharedInstance;
        return sdk == null ? InitializationState.UNINITIALIZED : sdk.getInstallationInfoProvider().getInitializationState();
    }

    /** The shared SDK, made on first use with the application's context. */
    public static synchronized MediationSdkImpl sdk(Context context) {
        if (MediationSdkImpl.sharedInstance == null) {
            // The application context is kept, so an activity passed here is not held.
            MediationSdkImpl.sharedInstance = new MediationSdkImpl(context.getApplicationContext());
        }
        return MediationSdkImpl.sharedInstance;
    }
}
