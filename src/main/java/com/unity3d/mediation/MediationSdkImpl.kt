/*
 * Builds and wires the SDK's services once per instance. The init block creates one hostname
 * repository, one retry manager, one event builder and one events session, and hands them to the
 * diagnostic tracker, the metrics reporter, the S2S sender and the instantiation client.
 * MediationSdk and the waterfall service both receive the eight-thread pool. configure fills in
 * the repository's four endpoints and the retry limit after construction, so these collaborators
 * hold objects whose contents change later.
 */
package com.unity3d.mediation

import android.app.Application
import android.content.Context
import com.unity3d.mediation.HostnameType.HostnameRole
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.deviceinfo.DeviceInfoCollector
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.s2s.S2SClient
import com.unity3d.mediation.s2s.S2SEventSender
import com.unity3d.mediation.tracking.AdEventTracker
import com.unity3d.mediation.tracking.DiagnosticEventTracker
import com.unity3d.mediation.tracking.EventBuilder
import com.unity3d.mediation.tracking.MediationTrackingReporter
import com.unity3d.mediation.tracking.MetricsReporter
import com.unity3d.mediation.utilities.UtilityProvider
import com.unity3d.mediation.utilities.UtilityProviderImpl
import com.unity3d.mediation.waterfallservice.WaterfallServiceImpl
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implementation of the Mediation SDK
 */
class MediationSdkImpl(context: Context) : SdkHandler {

    /**
     * A process-wide handle that starts as null and is set by UnityMediation.sdk.
     */
    companion object {
        @JvmField
        var sharedInstance: MediationSdkImpl? = null
    }

    /** Thread pool for the SDK. */
    val executorService: ExecutorService =
        Executors.newFixedThreadPool(8, NamedThreadFactory())

    val hostnameRepository: HostnameRepository = HostnameRepository()

    /**
     * The application context is cast to Application, so construction throws ClassCastException if
     * it is some other kind of Context.
     */
    val applicationContextProvider: MediationMarker =
        ApplicationContextProvider(context.applicationContext as Application)

    val metricsReporter: MetricsReporter

    val eventTracker: AdEventTracker

    val retryManager: RetryManager

    val waterfallManager: WaterfallLoaderInterface<*>

    val instantiationClient: ConfigurationFetcher

    val deviceInfo: DeviceInfoProvider

    /** S2S reward callbacks. */
    val s2sClient: S2SClient

    val installationInfoProvider: InstallationInfoProvider

    val utilityProvider: UtilityProvider

    /**
     * This field and adapterRegistry point to the same HeaderBiddingTokenProvider object.
     */
    val adapterResolver: AdapterRegistry

    val adapterRegistry: AdapterRegistry

    /**
     * Order matters here, because each val must be assigned before it is passed on. deviceInfo and
     * eventTracker come before metricsReporter, and instantiationService comes before MediationSdk
     * and AdUnitConfigFetcher.
     */
    init {
        val eventBuilder = EventBuilder()
        retryManager = RetryManager()
        // This one events session is shared by the tracker, the metrics reporter, the S2S sender
        // and the instantiation client.
        val events = com.chartboost.sdk.Events.Session()
        deviceInfo = DeviceInfoCollector(context)
        eventTracker = DiagnosticEventTracker(
            hostnameRepository,
            eventBuilder,
            events,
            deviceInfo,
        )
        metricsReporter = MediationTrackingReporter(
            hostnameRepository,
            events,
            eventBuilder,
            eventTracker,
            deviceInfo,
            retryManager
        )
        // The S2S sender and the metrics reporter share retryManager, so the retry limit set in
        // configure applies to both.
        s2sClient = S2SEventSender(
            hostnameRepository, events, eventBuilder, retryManager
        )
        utilityProvider = UtilityProviderImpl(context)
        // Its last argument wraps a lambda that returns the current wall-clock time in
        // milliseconds.
        val instantiationService = InstantiationServiceClient(
            hostnameRepository,
            eventBuilder,
            events,
            eventTracker,
            utilityProvider,
            deviceInfo,
            androidx.transition.q { System.currentTimeMillis() }
        )

        adapterResolver = HeaderBiddingTokenProvider(eventTracker)
        val contextHolder = ContextHolder(context)

        adapterRegistry = adapterResolver

        // this is passed while init is still running. If MediationSdk reads
        // installationInfoProvider, instantiationClient or waterfallManager during its own
        // construction, it finds them still unassigned.
        val waterfallLoader = MediationSdk(
            this,
            instantiationService,
            adapterResolver,
            metricsReporter,
            eventTracker,
            contextHolder,
            MainThreadExecutor(),
            executorService,
            context
        )
        // The same MediationSdk also serves as the installation info source for the
        // waterfall loader.
        installationInfoProvider = waterfallLoader
        instantiationClient = AdUnitConfigFetcher(instantiationService, metricsReporter)
        // The waterfall service runs on the same executorService as MediationSdk, and the loader
        // takes its installation info from the MediationSdk object built above.
        waterfallManager = GenericWaterfallLoader<Any>(
            eventTracker,
            metricsReporter,
            WaterfallServiceImpl(
                executorService,
                eventTracker
            ),
            installationInfoProvider
        )
    }

    /**
     * Each call overwrites all four endpoints, and a null configuration leaves the previous retry
     * limit in place.
     */
    override fun configure(
        names: Sdk.HostNames,
        configuration: Sdk.InitializationResponse.SdkConfiguration?
    ) {
        hostnameRepository.endpoints[HostnameRole.INSTANTIATION] = names.waterfallInstantiationHostname
        hostnameRepository.endpoints[HostnameRole.TRACKING] = names.trackingHostname
        hostnameRepository.endpoints[HostnameRole.DIAGNOSTICS] = names.diagnosticEventHostname
        hostnameRepository.endpoints[HostnameRole.S2S] = names.s2SHostname
        configuration?.let {
            retryManager.maxAttempts = it.httpMaxNumRetries.toInt()
        }
    }

    /** Thread factory for Mediation SDK threads */
    class NamedThreadFactory : ThreadFactory {
        /**
         * The counter starts at 0 and incrementAndGet is atomic, so pool threads get distinct
         * suffixes starting from 1.
         */
        val threadCounter = AtomicInteger()

        /**
         * Produces names such as unity-mediation-thread-1 and unity-mediation-thread-2, and
         * Locale.ENGLISH keeps the digits ASCII whatever the device locale.
         */
        override fun newThread(runnable: Runnable): Thread = Thread(
            runnable,
            String.format(
                Locale.ENGLISH,
                "%s-%d",
                "unity-mediation-thread",
                threadCounter.incrementAndGet()
            )
        )
    }
}
