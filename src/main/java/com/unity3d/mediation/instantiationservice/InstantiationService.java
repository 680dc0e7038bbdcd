package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * A service that can be used to retrieve SDK configurations and the application
 * initialization config.
 */
public interface InstantiationService {

    /**
     * Fetches a configuration from the instantiation service.
     *
     * @param gameId The gameId to configure
     * @param platform The Platform to configure
     * @param sdkVersion The version of the SDK requesting configuration
     * @param adapterVersions A list of the currently installed adapters and their versions
     * @param isTest A flag denoting the configuration as a test
     * @param bid A request token
     * @return the deserialized configuration returned from the service
     * @throws IOException if there is a problem perform a fetch to the service
     */
    Sdk.ConfigurationResponse fetchConfiguration(
            String gameId,
            String platform,
            String sdkVersion,
            ArrayList<AdapterInfo> adapterVersions,
            Map<PrivacyType, PrivacyConsent> testModePrivacy,
            boolean isTest,
            String bid) throws IOException;

    /**
     * Fetches the application initialization config for a game and platform, sending the given
     * privacy consents with the request.
     */
    Sdk.InitializationResponse initialize(
            String gameId,
            String platform,
            Map<PrivacyType, PrivacyConsent> privacy) throws IOException;
}
