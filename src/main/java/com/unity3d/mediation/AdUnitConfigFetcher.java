package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.AdapterInfo;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.MetricsReporter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Responsible for fetching ad unit configurations.
 */
public class AdUnitConfigFetcher implements ConfigurationFetcher {

    public final InstantiationService configurationApi;
    public final MetricsReporter metricsReporter;

    public AdUnitConfigFetcher(InstantiationService configurationApi, MetricsReporter metricsReporter) {

        this.configurationApi = configurationApi;
        this.metricsReporter = metricsReporter;
    }

    /**
     * Fetches the waterfall configuration of an ad unit.
     *
     * @param adObjectData a wrapper class with information about the ad object
     * @param loadCallId the id of this load call
     * @param adapterClasses list of the configured ad network adapters
     * @return the configuration response for the requested ad unit
     * @throws LoadErrorException if the configuration could not be fetched or does not match
     *      the requested ad unit
     */
    @Override
    public Sdk.ConfigurationResponse fetchConfiguration(
        AdObjectData adObjectData,
        String loadCallId,
        ArrayList<AdapterInfo> adapterClasses,
        String installationId
    ) throws LoadErrorException {
        // Both failure paths end in LoadErrorException, so callers see one exception type
        // whatever went wrong.
        try {
            Sdk.ConfigurationResponse response = requestConfiguration(
                adObjectData,
                adapterClasses,
                loadCallId,
                installationId
            );
            androidx.transition.q.verbose(response.toString());
            Sdk.ConfigurationResponse.AdUnit adUnit = response.getAdUnit();
            // A response without an ad unit, or with a different format from the one requested,
            // counts as a fetch failure and never as a success.
            if (adUnit == null) {
                throw new MediationException("Requested Ad Unit was not found.");
            }

            if (!adUnit.getAdUnitFormat().equals(adObjectData.adUnitFormat)) {
                throw new MediationException("Requested Ad Unit has incorrect format.");
            }
            // Success is reported only after both checks pass, so a mismatched response is never
            // counted as successful.
            if (metricsReporter != null) {
                metricsReporter.onAdUnitConfigurationRequestSucceeded(adObjectData.gameId, adObjectData.adUnitId, loadCallId, installationId);
            }
            return response;
        }
        catch (MediationException e) {
            // Fetch failures, including a missing or mismatched ad unit, are reported as
            // NETWORK_ERROR; any other exception becomes UNKNOWN.
            throw new LoadErrorException(
                "Exception raised while retrieving the Ad Unit Configuration: " + e,
                LoadError.NETWORK_ERROR
            );
        } catch (Exception e) {
            throw new LoadErrorException(
                "Unknown error occurred while making load request in ad unit: " + e,
                LoadError.UNKNOWN
            );
        }
    }

    /**
     * Fetch an AdUnit configuration.
     *
     * @param adObjectData a wrapper class holding information about the ad object
     * @param adapterClasses list of ad network adapters currently configured
     * @return the configuration response
     * @throws MediationException In the case of a network error
     */
    public final Sdk.ConfigurationResponse requestConfiguration(
        AdObjectData adObjectData,
        ArrayList<AdapterInfo> adapterClasses,
        String loadCallId,
        String installationId
    ) throws MediationException {
        try {
            // The request is reported before the call, so every attempt is counted whether or not
            // it succeeds.
            if (metricsReporter != null) {
                metricsReporter.onAdUnitConfigurationRequested(adObjectData.gameId, adObjectData.adUnitId, loadCallId, installationId);
            }
            return configurationApi.fetchConfiguration(
                adObjectData.gameId,
                adObjectData.adUnitId,
                adObjectData.bundleId,
                adapterClasses,
                adObjectData.privacyInformation,
                adObjectData.scrubPii,
                installationId
            );
        } catch (IOException e) {
            // Only IOException is counted as a request failure here; other exceptions pass through
            // without being reported.
            if (metricsReporter != null) {
                metricsReporter.onAdUnitConfigurationRequestFailed(adObjectData.gameId, adObjectData.adUnitId, loadCallId, installationId);
            }
            throw new MediationException(
                "Failed to fetch Ad Unit due to connectivity issues: " + e.getMessage(),
                e
            );
        }
    }
}
