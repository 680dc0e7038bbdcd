/*
 * Gathers device, screen, network and app facts from Android system services and returns them
 * through DeviceInfoProvider overrides. Build fields, system display metrics, device type, the
 * UnityPlayer class check and app version are read once when the object is built and then returned
 * from the cached fields. Connectivity and orientation are queried again on every call. The user
 * agent is fetched on the first getExtendedDeviceInfo call and kept in a mutable field.
 * Connectivity, orientation and device type are reported as small integer codes, not as the
 * platform constants.
 */
package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.ULocale
import android.net.ConnectivityManager
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.webkit.WebSettings

import androidx.transition.q

import java.util.Locale

/**
 * Responsible for collecting and returning select information about the device.
 *
 * @param context The [Context] to collect information from
 */
open class DeviceInfoCollector(private val context: Context) : DeviceInfoProvider {

    private val model: String = Build.MODEL ?: ""
    private val manufacturer: String = Build.MANUFACTURER ?: ""
    private val apiLevel: Int = Build.VERSION.SDK_INT
    private val osVersion: String = Build.VERSION.RELEASE ?: ""
    /**
     * Density comes from the system resources rather than the given context, with 1.0 when the
     * metrics are null.
     */
    private val density: Float = Resources.getSystem().displayMetrics?.density ?: 1.0f
    /**
     * Height and width are raw pixels, with 1 when unavailable; the Dp getters divide them by
     * density.
     */
    private val screenHeight: Int = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1
    private val screenWidth: Int = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1
    private var userAgent: String = ""
    /**
     * Property initializers run in declaration order; this one uses only the constructor's
     * context, so it does not depend on later fields.
     */
    private val deviceType: Int = getDeviceType(context)
    private val unityPlayerPresent: Boolean = getIfUnityPlayerPresent()
    private val sdkVersion: String = "0.5.0".also { q.info("Mediation SDK version: $it") }
    private val appVersion: String = getAppVersion(context)

    override fun getDensity(): Float {
        return density
    }

    override fun getScreenHeightDp(): Int {
        // Truncates toward zero: 1920 pixels at density 2.625 gives 731.43, returned as 731. A
        // zero density returns the raw pixel count instead of dividing by zero.
        return if(density != 0.0f) {
            (screenHeight / density).toInt()
        } else {
            screenHeight
        }
    }

    override fun getScreenWidthDp(): Int {
        return if(density != 0.0f) {
            (screenWidth / density).toInt()
        } else{
            screenWidth
        }
    }

    override fun getOrientation() : Int {
        val configuration = context.resources.configuration
        // Portrait maps to 2 and landscape to 1; any other value, such as undefined, gives 3.
        return when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 2
            Configuration.ORIENTATION_LANDSCAPE -> 1
            else -> 3
        }
    }

    override fun isUnityPlayerPresent() : Boolean {
        return unityPlayerPresent
    }

    override fun getDeviceInfo(): DeviceInfo {
        // Only the connectivity type is queried now; every other field was cached at construction.
        return DeviceInfo(
            make = manufacturer,
            model = model,
            apiLevel = apiLevel,
            osVersion = osVersion,
            deviceConnectivityType = getConnectivityType()
        )
    }

    override fun getExtendedDeviceInfo(): ExtendedDeviceInfo {
        val connectionType = getConnectivityType()

        // The cache is only "non-empty", so if both sources give an empty string the lookup is
        // tried again on the next call.
        if (userAgent.isEmpty()) {
            try {
                // If the WebView default user agent throws a RuntimeException, the http.agent
                // system property is used instead.
                userAgent = WebSettings.getDefaultUserAgent(context) ?: ""
            } catch (ex: RuntimeException) {
                userAgent = System.getProperty("http.agent") ?: ""
            }
        }

        // ULocale exists only from API 24. On older devices, or when its tag is null or empty, the
        // Locale default tag is used, so a value like "en-US" is still returned.
        val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ULocale.getDefault()?.toLanguageTag()
        } else {
            null
        }.let {
            if (it.isNullOrEmpty())
                Locale.getDefault().toLanguageTag()
            else
                it
        } ?: ""

        return ExtendedDeviceInfo(
            make = manufacturer,
            model = model,
            apiLevel = apiLevel,
            osVersion = osVersion,
            deviceConnectivityType = connectionType,
            screenHeight = screenHeight,
            screenWidth = screenWidth,
            userAgent = userAgent,
            language = language,
            deviceType = deviceType,
            deviceScreenOrientation = getOrientation()
        )
    }

    /**
     * Return the current active connectivity type.
     *
     * @return 2 for Wi-Fi, 3 when not connected, 1 for any other active connection
     */
    open fun getConnectivityType(): Int {

        // The safe cast gives null when the service is missing, which leaves no active network and
        // leads to 3.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = connectivityManager?.activeNetworkInfo

        // Only a connected Wi-Fi network returns 2.
        if (activeNetwork != null &&
            activeNetwork.isConnected &&
            activeNetwork.type == ConnectivityManager.TYPE_WIFI &&
            activeNetwork.isConnected
        ) {
            return 2
        } else {
            // Any other network is checked again for a connection. Connected mobile data gives 1,
            // and no active network, as in airplane mode, gives 3.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val isConnected = connectivityManager?.activeNetworkInfo?.isConnected ?: false
            if (!isConnected) {
                return 3
            }
            return 1
        }
    }

    /**
     * Whether the application has permission to communicate via cleartext sockets.
     *
     * Runs a check against [NetworkSecurityPolicy] to determine if cleartext HTTP traffic is
     * permitted by the app.
     *
     * @return true if cleartext HTTP traffic is permitted by the app or API level < 23,
     *         false if not permitted
     */
    override fun isCleartextTrafficPermitted(): Boolean {
        // NetworkSecurityPolicy exists from API 23; a null instance there counts as not permitted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkSecurityPolicy.getInstance()?.isCleartextTrafficPermitted ?: false
        } else {
            // Cleartext traffic permitted by default if API level less than 23
            true
        }
    }

    override fun getAppVersion(): String {
       return appVersion
    }

    override fun getSdkVersion(): String{
        return sdkVersion
    }

    /**
     * Classifies the device: 3 in television UI mode, 2 for large screen layouts or bigger,
     * 4 without a phone radio, 1 otherwise.
     */
    private fun getDeviceType(context: Context): Int {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // The checks run in order, so a television with a large layout still returns 3, and a
        // large tablet without a phone radio returns 2, not 4.
        if (uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return 3
        }
        val screenSize = context.resources?.configuration?.let {
            // The mask keeps only the screen size bits. Null resources or configuration give -1,
            // which fails the large check.
            it.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        } ?: -1
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return 2
        }
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A null TelephonyManager makes the comparison false, so the result is 1.
        return if (telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_NONE) 4 else 1
    }

    private fun getIfUnityPlayerPresent(): Boolean {
        return try {
            // Returns true only when this class can be found by name on the classpath.
            Class.forName("com.unity3d.player.UnityPlayer")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    private fun getAppVersion(context: Context): String {
        var versionName: String? = null
        try {
            // A null package manager or a missing package leaves versionName null, which becomes
            // an empty string.
            versionName = context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            q.debug("Failed to find package name for current application: $e")
        }
        return versionName ?: ""
    }

}
