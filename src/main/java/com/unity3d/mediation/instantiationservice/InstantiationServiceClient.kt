/*
 * Builds protobuf requests for the Instantiation Service's waterfall and initialize endpoints,
 * posts them through requestSender and parses the protobuf replies. fetchConfiguration gathers
 * session, app, privacy, device and adapter details into a ConfigurationRequest, then waits out
 * any delay worked out from backoffCache for its key before it sends. initialize sends a smaller
 * InitializationRequest with no delay. Both use getBaseUrl and toPermissionStatus, report parse
 * and I/O failures to eventTracker before rethrowing them as IOException, and close the response
 * in a finally block. Only a 404 from the waterfall call is passed to countFailure.
 */
package com.unity3d.mediation.instantiationservice

import androidx.constraintlayout.core.g_2
import androidx.transition.q
import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.mediation.HostnameType
import com.unity3d.mediation.HostnameRepository
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.DeviceOrientation
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.DeviceType
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.NetworkType
import com.unity3d.mediation.instantiationservice.v1.proto.Enums.Platform
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.AdapterConfiguration
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.DeviceInformation
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PlatformInformation
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PlatformInformation.AndroidInformation
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PrivacyInformation
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PrivacyInformation.LawConsent
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationResponse
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationRequest
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationResponse
import com.unity3d.mediation.tracking.AdEventTracker
import com.bytedance.sdk.component.adexpress.dynamic.animation.util.AdUtils.Companion.minLong
import com.unity3d.mediation.tracking.ResponseCallbackHolder
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType
import com.unity3d.mediation.utilities.UtilityProvider
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.pow
import okhttp3.Response

/**
 * Client to retrieve mediation configuration from the Instantiation Service.
 */
class InstantiationServiceClient(
        val endpoints: HostnameType,
        val requestSender: ResponseCallbackHolder,
        val session: com.chartboost.sdk.Events.Session,
        val eventTracker: AdEventTracker,
        val identifierProvider: UtilityProvider,
        val deviceInfo: DeviceInfoProvider,
        val backoffCache: q
) : InstantiationService {

    /**
     * Returns the [ConfigurationResponse] for this ad unit from the waterfall endpoint.
     */
    @Throws(IOException::class)
    override fun fetchConfiguration(
            gameId: String,
            adUnitId: String,
            bundleId: String?,
            adapterConfigs: ArrayList<AdapterInfo>?,
            privacy: Map<PrivacyType, PrivacyConsent>,
            ccpaIdfaIsLimitAdTracking: Boolean,
            installationId: String?
    ): ConfigurationResponse {
        // The base URL is read once and reused for the backoff key, so the request and the key
        // agree on the host.
        val baseUrl = getBaseUrl()
        val url = "$baseUrl/waterfall"
        var message = "Request to $url failed due to "
        var response: Response? = null

        // The Android section carries only whether cleartext traffic is permitted on this device.
        val androidInformation = AndroidInformation.newBuilder().setUsesClearTextTraffic(deviceInfo.isCleartextTrafficPermitted).build()

        val platformInformation =
            PlatformInformation.newBuilder().setAndroidInformation(androidInformation).build()

        // The SDK version is hard-coded as "0.5.0" here and again in initialize.
        val configurationRequestBuilder =
                ConfigurationRequest.newBuilder().setAppId(gameId)
                        .setAppVersion(deviceInfo.getAppVersion())
                        .setPlatform(Platform.ANDROID).setSessionId(session.id)
                        .setSdkVersion("0.5.0")

        // Any privacy type missing from the map gives null, which toPermissionStatus maps to
        // UNKNOWN.
        val ccpa = privacy[PrivacyType.CCPA]
        val gdpr = privacy[PrivacyType.GDPR]
        val piplPersonalization = privacy[PrivacyType.PIPLAdPersonalization]
        val piplDataTransport = privacy[PrivacyType.PIPLDataTransport]

        val lawConsent =
                LawConsent.newBuilder()
                        .setCcpa(toPermissionStatus(ccpa)).setGdpr(
                            toPermissionStatus(
                                gdpr
                            )
                        ).setPiplPersonalization(toPermissionStatus(piplPersonalization))
                        .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransport)).build()

        val privacyInformationBuilder = PrivacyInformation.newBuilder().setLawConsent(lawConsent)

        // The advertising id is sent only when it is non-null and the caller has not flagged limit
        // ad tracking.
        val ccpaIdfa = identifierProvider.getAdvertisingId()

        if (ccpaIdfa != null && !ccpaIdfaIsLimitAdTracking) {
            privacyInformationBuilder.setIfa(ccpaIdfa)
        }

        configurationRequestBuilder.setPrivacyInformation(privacyInformationBuilder.build())
                .setAdUnitId(adUnitId)

        // The device's connectivity, type and orientation values go through g_2.ordinal, and each
        // result is mapped by position below.
        val localDeviceInfo = deviceInfo.getExtendedDeviceInfo()

        val deviceInformation =
            DeviceInformation.newBuilder()
                .setMake(localDeviceInfo.make).setModel(localDeviceInfo.model)
                .setApiLevel(localDeviceInfo.apiLevel.toString()).setOsVersion(localDeviceInfo.osVersion)
                .setNetworkType(
                    when (g_2.ordinal(localDeviceInfo.deviceConnectivityType)) {
                        // Position 0 maps to cellular and 1 to wifi; every other position maps to
                        // unknown.
                        0 -> NetworkType.NETWORK_TYPE_CELLULAR
                        1 -> NetworkType.NETWORK_TYPE_WIFI
                        else -> NetworkType.NETWORK_TYPE_UNKNOWN
                    }
                ).setDisplayHeightPx(localDeviceInfo.screenHeight.toLong()).setDisplayWidthPx(localDeviceInfo.screenWidth.toLong())
                .setUserAgent(localDeviceInfo.userAgent).setLanguage(localDeviceInfo.language)
                .setDeviceType(
                    when (g_2.ordinal(localDeviceInfo.deviceType)) {
                        // Positions 0, 1 and 2 map to phone, tablet and TV; any other position
                        // maps to unknown.
                        0 -> DeviceType.DEVICE_TYPE_PHONE
                        1 -> DeviceType.DEVICE_TYPE_TABLET
                        2 -> DeviceType.DEVICE_TYPE_TV
                        else -> DeviceType.DEVICE_TYPE_UNKNOWN
                    }
                ).setDeviceOrientation(
                    if (localDeviceInfo.deviceScreenOrientation == 0) {
                        // A raw orientation of 0 gives UNKNOWN_ORIENTATION without going through
                        // g_2.ordinal.
                        DeviceOrientation.UNKNOWN_ORIENTATION
                    } else {
                        when (g_2.ordinal(localDeviceInfo.deviceScreenOrientation)) {
                            // After that check, position 0 maps to landscape and 1 to portrait.
                            0 -> DeviceOrientation.LANDSCAPE
                            1 -> DeviceOrientation.PORTRAIT
                            else -> DeviceOrientation.UNKNOWN_ORIENTATION
                        }
                    }
                ).build()

        configurationRequestBuilder.setDeviceInformation(deviceInformation)
                .setPlatformInformation(platformInformation)

        // Optional App Bundle Id
        if (bundleId != null && bundleId.isNotEmpty()) {
            // A null or empty bundle id leaves the field unset.
            configurationRequestBuilder.setBundleId(bundleId)
        }

        // A null list sends no adapter configs. An empty list adds an empty set of configs, which
        // gives the same result.
        if (adapterConfigs != null) {
            val adapterConfigurationList = ArrayList<AdapterConfiguration>()

            for (adapterConfig in adapterConfigs) {
                // Each adapter's extra map is merged into the proto's extra map with putAllExtra.
                adapterConfigurationList.add(
                    AdapterConfiguration.newBuilder()
                        .setAdnetworkName(adapterConfig.adNetworkName)
                        .setAdNetworkSdkVersion(adapterConfig.adNetworkSdkVersion)
                        .setAdNetworkAdapterVersion(adapterConfig.adNetworkAdapterVersion)
                        .setToken(adapterConfig.token)
                        .putAllExtra(adapterConfig.extra)
                        .build()
                )
            }

            configurationRequestBuilder.addAllAdapterConfigs(adapterConfigurationList)
        }

        // The installation id is optional and is set only when the caller passes one.
        if (installationId != null) {
            configurationRequestBuilder.setInstallationId(installationId)
        }

        val configurationRequest = configurationRequestBuilder.build()

        // The parts are joined with no separator, so base URL B, game G and ad unit U give the key
        // "BGU".
        val backoffKey = "$baseUrl$gameId$adUnitId"

        // retrieve from cache if present
        val backoffTimeRemaining = synchronized(backoffCache) {
            // Entries in backoffCache.failures are read as a Pair of a retry count and the
            // timestamp of the last failure in milliseconds. A key with no entry means no delay.
            val metadata = (backoffCache.failures as ConcurrentHashMap<*, *>)[backoffKey] as Pair<*, *>?

            if (metadata == null) {
                0L
            } else {
                val retries = (metadata.first as Number).toInt()
                val retryTimestamp = (metadata.second as Number).toLong()
                // The delay is 2 to the power of retries seconds, passed through minLong with 30,
                // minus the time since retryTimestamp, and max keeps it at 0 or more. If that
                // seconds value came out as 8 and the last failure was 3000 ms ago, 8000 − 3000
                // leaves 5000 ms.
                max(
                    0L,
                    TimeUnit.SECONDS.toMillis(
                        2.0.pow(retries).toLong().minLong(
                            30L
                        )
                    ) - (System.currentTimeMillis() - retryTimestamp)
                )
            }
        }

        return try {
            // perform backoff before making the request
            if (backoffTimeRemaining > 0) {
                q.info(
                    "Load for " +
                            "$adUnitId has been queued with a $backoffTimeRemaining ms delay."
                )
            }

            // This blocks the calling thread for the whole remaining delay. A delay of 0 returns
            // at once.
            Thread.sleep(backoffTimeRemaining)

            val requestPayload = configurationRequest.toByteArray()

            val timeoutInMillis = 10_000.toLong()

            // A null result is thrown as an IOException while response is still null, so the
            // IOException handler below reports it with status 0.
            val configurationResponse =
                    requestSender.executeRequest(
                        requestPayload,
                        url,
                        timeoutInMillis
                    )
                            ?: throw IOException("Configuration http response was null.")

            // Assigning response here lets the handlers read its status code and lets finally
            // close it.
            response = configurationResponse

            // A success clears the key's backoff before the body is parsed.
            if (response.isSuccessful && response.body != null) {
                // reset backoff and return a result
                backoffCache.clearFailures(backoffKey)
                ConfigurationResponse.parseFrom(response.body!!.bytes())
            } else {
                // A non-success status, or a missing body, goes to the IOException handler below
                // with the status code and the server's body text.
                throw IOException("Instantiation Service configuration request failed with http status code ${response.code} and server response: ${response.body?.string()}")
            }
        } catch (e: InvalidProtocolBufferException) {
            // A body that fails to parse is reported as a parse failure. Because the key's backoff
            // was already cleared, no delay is added.
            message += e
            eventTracker.reportInstantiationParseFailed(gameId, adUnitId)

            throw IOException(message)
        } catch (e: IOException) {
            message += e

            if (response != null) {
                eventTracker.reportHttpError(
                    gameId,
                    adUnitId,
                    url,
                    response.code
                )

                // Only 404 is passed to countFailure. Other codes, such as 500, leave the delay
                // for this key unchanged.
                if (response.code == 404) {
                    backoffCache.countFailure(backoffKey)
                }
            } else {
                eventTracker.reportHttpError(gameId, adUnitId, url, 0)
            }

            throw IOException(message)
        } catch (e: InterruptedException) {
            // An interrupt during the backoff sleep ends up here. Setting the interrupt flag again
            // lets later code on this thread see the interrupt, and the error is rethrown as an
            // IOException.
            q.error(
                "Instantiation Service thread was interrupted ",
                e
            )

            Thread.currentThread().interrupt()

            throw IOException(message)
        } finally {
            // This runs on every path, including after a successful parse, so the response is
            // always released.
            response?.close()
        }
    }

    /**
     * Sends the app-level initialize request. It has no device or adapter details and never reads
     * or updates backoffCache.
     */
    @Throws(IOException::class)
    override fun initialize(
            gameId: String,
            installedId: String?,
            privacy: Map<PrivacyType, PrivacyConsent>
    ): InitializationResponse {
        val url = "${getBaseUrl()}/initialize"
        var message = "Request to $url failed due to "
        var response: Response? = null
        // Session id and SDK version are set the same way as in fetchConfiguration.
        val initializePayloadBuilder = InitializationRequest.newBuilder().setAppId(gameId)
                .setPlatform(Platform.ANDROID).setSessionId(session.id)
                .setSdkVersion("0.5.0")

        val ccpa = privacy[PrivacyType.CCPA]
        val gdpr = privacy[PrivacyType.GDPR]
        val piplPersonalization = privacy[PrivacyType.PIPLAdPersonalization]
        val piplDataTransport = privacy[PrivacyType.PIPLDataTransport]

        // The InitializationRequest uses its own nested LawConsent type, so the consent is built
        // again here with the same toPermissionStatus mapping.
        val lawConsent =
                com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationRequest.PrivacyInformation.LawConsent.newBuilder()
                        .setCcpa(toPermissionStatus(ccpa)).setGdpr(
                            toPermissionStatus(gdpr)
                        ).setPiplPersonalization(toPermissionStatus(piplPersonalization))
                        .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransport)).build()

        val privacyInfo =
                com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationRequest.PrivacyInformation.newBuilder()
                        .setLawConsent(lawConsent)
        initializePayloadBuilder.setPrivacyInformation(privacyInfo.build())

        // The installation id is added only when it is non-null. An empty string is still sent.
        if (installedId != null) {
            initializePayloadBuilder.setInstallationId(installedId)
        }

        val initializeRequest = initializePayloadBuilder.build()

        return try {
            val payLoad = initializeRequest.toByteArray()
            val timeoutInMillis = 10_000.toLong()

            // A null reply is thrown as an IOException and reported below with status 0, just like
            // a null reply in fetchConfiguration.
            response =
                    requestSender
                            .executeRequest(payLoad, url, timeoutInMillis)
            if (response == null) {
                throw IOException("Configuration http response was null.")
            }

            if (response.isSuccessful && response.body != null) {
                InitializationResponse.parseFrom(response.body!!.bytes())
            } else {
                throw IOException("Instantiation Service initialization request failed with http status code ${response.code} and server response: ${response.body?.string()}")
            }
        } catch (e: InvalidProtocolBufferException) {
            message += e

            // This call has no ad unit, so parse failures are reported with a fixed all-zero id
            // string in the ad unit position.
            eventTracker.reportInstantiationParseFailed(
                gameId, "00000000-0000-0000-0000-000000000000"
            )
            throw IOException(message)
        } catch (e: IOException) {
            message += e

            // HTTP errors here, 404 included, are only reported. No failure count is added, so
            // later calls are not delayed.
            if (response != null) {
                eventTracker.reportHttpError(
                    gameId,
                    "00000000-0000-0000-0000-000000000000",
                    url,
                    response.code
                )
            } else {
                eventTracker.reportHttpError(gameId, "00000000-0000-0000-0000-000000000000", url, 0)
            }

            throw IOException(message)
        } finally {
            response?.close()
        }
    }

    /**
     * Get instantiation service base url.
     */
    fun getBaseUrl(): String {
        // endpoints must be a HostnameRepository, or this cast throws. If the instantiation host
        // entry were X, the result would be "X/v1". If the entry is missing, the result is just
        // "/v1".
        return "${(endpoints as HostnameRepository).endpoints[HostnameType.HostnameRole.INSTANTIATION] ?: ""}/v1"
    }

    /**
     * Maps a privacy consent to its PermissionStatus.
     */
    fun toPermissionStatus(consent: PrivacyConsent?) = when (consent) {
        // Only GRANTED and DENIED map to a definite status. A null or any other consent value maps
        // to PERMISSION_STATUS_UNKNOWN.
        PrivacyConsent.GRANTED -> Enums.PermissionStatus.PERMISSION_STATUS_GIVEN
        PrivacyConsent.DENIED -> Enums.PermissionStatus.PERMISSION_STATUS_REFUSED
        else -> Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
    }
}
