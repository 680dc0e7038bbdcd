/*
 * Collects static helpers used across an ad integration: it formats and classifies errors from
 * several ad networks, shows a custom error toast, copies collections into arrays, builds ranges
 * and clamps values, routes coroutine exceptions, merges and wraps JSON, reads and writes a cached
 * config string, and parses system properties. Most members live in the companion object and work
 * independently; mergeJsonObject and mergeJsonArray call each other to recurse through nested
 * JSON. Mutable companion fields hold shared state: dataWrapped changes the output of
 * wrapResponse, and logLevel gates every log method except logOmid. An AdUtils instance only
 * serves as an interstitial show listener and a temp-file helper.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.util

import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.bytedance.sdk.component.a.r
import com.google.android.gms.ads.LoadAdError
import com.ironsource.mediationsdk.logger.IronSourceError
import com.zenrotia.busstj.R
import com.unity3d.mediation.IInterstitialAdShowListener
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError

import java.io.File
import java.util.LinkedHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalExceptionHandler

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Ad Utils
 */
class AdUtils : IInterstitialAdShowListener {

    /**
     * The four interstitial show callbacks have empty bodies, so an AdUtils registered as a show
     * listener reacts to no event.
     */
    override fun onInterstitialShowed(ad: InterstitialAd?) {
    }

    override fun onInterstitialClosed(ad: InterstitialAd?) {
    }

    override fun onInterstitialClicked(ad: InterstitialAd?) {
    }

    override fun onInterstitialFailedShow(ad: InterstitialAd?, error: ShowError?, message: String?) {
    }

    /**
     * Builds a sibling path inside target by appending ".tmp" to name, e.g. target /cache and name
     * "img" give /cache/img.tmp; if either argument is null, the result is null.
     */
    fun tempFileOf(target: File?, name: String?): File? {
        return if (target != null && name != null) File(target, "$name.tmp") else null
    }

    companion object {

        /**
         * Error Toast Related
         *
         * @param context
         * @param errorMessage
         * @param duration
         */
        @JvmStatic
        fun showErrorToast(context: Context, errorMessage: String?, duration: Int) {
            // Inflates layout_toast with no parent, then styles the root with the error background
            // and puts a close icon and the message in it before it becomes the toast's custom
            // view.
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.layout_toast, null, false)
            val relContainer = view.findViewById<RelativeLayout>(R.id.relContainer)
            relContainer.setBackgroundResource(R.drawable.bg_error_toast)

            val toastImg = view.findViewById<ImageView>(R.id.toastImg)
            toastImg.setImageResource(R.drawable.fbtoast_close_white)

            val toastMsg = view.findViewById<TextView>(R.id.toastMsg)
            toastMsg.text = errorMessage
            // A null errorMessage leaves the text view empty; duration is passed to the Toast
            // unchanged.
            val toast = Toast(context)
            toast.duration = duration
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toast.view = view
            toast.show()
        }

        @JvmStatic
        fun facebookErrorMessage(adError: com.facebook.ads.AdError): String {
            // With code 7 and message "timeout" this yields "Facebook error with code (7) and
            // message (timeout)"; the other formatters follow the same pattern with their own
            // prefix.
            return "Facebook error with code (" + adError.errorCode + ") and message (" + adError.errorMessage + ")"
        }

        @JvmStatic
        fun admobErrorMessage(adError: com.google.android.gms.ads.AdError): String {

            return "AdMob error with code (" + adError.code + ") and message (" + adError.message + ")"
        }

        @JvmStatic
        fun admobLoadErrorMessage(adError: LoadAdError): String {
            // Produces exactly the same text as admobErrorMessage, so the string alone does not
            // show whether a load error or a general error was formatted.
            return "AdMob error with code (" + adError.code + ") and message (" + adError.message + ")"
        }

        @JvmStatic
        fun ironSourceErrorMessage(error: IronSourceError): String {

            return "IronSource error with code (" + error.errorCode + ") and message (" + error.errorMessage + ")"
        }

        @JvmStatic
        fun mapFacebookError(adError: com.facebook.ads.AdError): AdapterLoadError {
            // Only the two listed codes get specific categories; every other code, including
            // unknown ones, becomes ADAPTER_AD_NETWORK_ERROR.
            return when (adError.errorCode) {
                1002 -> AdapterLoadError.TOO_MANY_REQUESTS
                com.facebook.ads.AdError.NO_FILL_ERROR_CODE -> AdapterLoadError.NO_FILL
                else -> AdapterLoadError.ADAPTER_AD_NETWORK_ERROR
            }
        }

        @JvmStatic
        fun mapAdMobError(adError: LoadAdError): AdapterLoadError {
            return when (adError.code) {
                // Codes 3 and 9 both count as no fill; every other code is treated as a network
                // error.
                3, 9 -> AdapterLoadError.NO_FILL
                else -> AdapterLoadError.ADAPTER_AD_NETWORK_ERROR
            }
        }

        @JvmStatic
        fun mapIronSourceError(error: IronSourceError): AdapterLoadError {
            // Several codes share a category: 509 and 1023 both give NO_FILL, and 524 and 526 both
            // give TOO_MANY_REQUESTS; any unlisted code becomes ADAPTER_AD_NETWORK_ERROR.
            return when (error.errorCode) {
                508 -> AdapterLoadError.INITIALIZATION_ERROR
                509 -> AdapterLoadError.NO_FILL
                1023 -> AdapterLoadError.NO_FILL
                524, 526 -> AdapterLoadError.TOO_MANY_REQUESTS
                else -> AdapterLoadError.ADAPTER_AD_NETWORK_ERROR
            }
        }

        /**
         * Returns a progression with the same bounds, stepping by [step] in this progression's direction.
         */
        @JvmStatic
        infix fun IntProgression.withStep(step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            // The sign of the old step picks the direction, and fromClosedRange may pull last in
            // to the final reachable value: (1..10) withStep 4 yields 1, 5, 9 with last 9.
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }

        /**
         * Clamps long value to the given maximum [maxValue] value.
         */
        @JvmStatic
        fun Long.minLong(maxValue: Long): Long {
            // Returns the smaller of the two values: 7L.minLong(5L) is 5 and 3L.minLong(5L) is 3.
            return if (this > maxValue) maxValue else this
        }

        /**
         * One shared zero-length array is returned for every empty result, so callers get the same
         * instance each time.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        /**
         * Returns an array containing all the values of this collection.
         * Copes with collections whose size changes while they are being copied.
         */
        @JvmStatic
        fun Collection<*>.toObjectArray(): Array<Any?> {
            // The size is only a first guess. The loop follows the iterator, growing the array
            // when more elements appear and trimming it when fewer arrive.
            val size = this.size
            if (size == 0)
                return EMPTY_ARRAY
            val iterator = this.iterator()
            // A collection that reports a non-zero size but whose iterator is already exhausted
            // also yields EMPTY_ARRAY.
            if (!iterator.hasNext())
                return EMPTY_ARRAY
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    // The array is full; if iteration has also ended, it already has the exact
                    // size and is returned without copying.
                    if (!iterator.hasNext())
                        return result
                    // Grow by half; the largest array size is Int.MAX_VALUE - 2
                    var newSize = (index * 3 + 1) ushr 1
                    // For example, index 4 grows to (13) ushr 1 = 6. Using ushr reads an
                    // overflowed product as unsigned, so growth stays correct up to about 1.4
                    // billion elements. Past that, newSize wraps to no more than index and is
                    // capped at Int.MAX_VALUE - 2; an array already at that cap throws
                    // OutOfMemoryError.
                    if (newSize <= index) {
                        if (index >= Int.MAX_VALUE - 2)
                            throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ran out before the array filled, e.g. the size was reported as
                    // 5 but only 3 elements came, so a copy of length 3 is returned.
                    return result.copyOf(index)
                }
            }
        }

        /**
         * Fills [array] with the values of this collection and returns it.
         * If [array] is too small, a new array of the same component type is allocated.
         * When the values do not fill [array], the slot after the last one is set to null.
         */
        @JvmStatic
        fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
            val size = this.size
            // An empty collection still writes null into slot 0 of a non-empty array as the end
            // marker, and the caller's array is returned.
            if (size == 0) {
                if (array.size > 0)
                    array[0] = null
                return array
            }
            val iterator = this.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0)
                    array[0] = null
                return array
            }
            // The caller's array is reused when it can hold size elements. Otherwise reflection
            // allocates an exactly sized array of the same component type, so a String[] argument
            // yields a String[] result.
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= array.size) array
            else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var index = 0
            while (true) {
                result[index++] = iterator.next()
                if (index >= result.size) {
                    if (!iterator.hasNext())
                        return result
                    // Grow by half; the largest array size is Int.MAX_VALUE - 2
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= Int.MAX_VALUE - 2)
                            throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Only the caller's own array gets a null terminator and is returned as is; an
                    // array allocated or grown here is trimmed to index instead.
                    if (result === array) {
                        array[index] = null
                        return array
                    }
                    return result.copyOf(index)
                }
            }
        }

        /**
         * Returns a range from this value up to but excluding the specified [to] value.
         */
        @JvmStatic
        infix fun Int.until(to: Int): IntRange {
            // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE, so this case returns
            // an empty range instead; 3 until 3 gives 3..2, which is also empty.
            if (to <= Int.MIN_VALUE)
                return IntRange.EMPTY
            return this..(to - 1)
        }

        /**
         * Returns a progression from this value down to the specified [to] value with step -1.
         */
        @JvmStatic
        infix fun Int.downTo(to: Int): IntProgression =
            IntProgression.fromClosedRange(this, to, -1)

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                // A handler found in the context gets the exception first. If the handler throws,
                // the failure goes to GlobalExceptionHandler through the catch; without a handler,
                // the original exception goes there directly.
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    // A handler in the context takes over completely, so GlobalExceptionHandler is not called as
                    // well.
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                var newException = exception
                // If the handler rethrew the same exception object, it is passed on unwrapped.
                // Otherwise the handler's failure becomes the cause and the original is attached
                // as suppressed, so neither is lost.
                if (exception !== t) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
                    wrapped.addSuppressed(exception)
                    newException = wrapped
                }
                GlobalExceptionHandler.handle(context, newException)
                return
            }
            GlobalExceptionHandler.handle(context, exception)
        }

        /**
         * Compares two values, treating null as less than any non-null value.
         */
        @JvmStatic
        fun Comparable<Any>?.compareNullable(compareTo: Comparable<Any?>?): Int {
            return when {
                // The identity check comes first, so two nulls compare as 0 and no compareTo call
                // happens; null versus 5 gives -1, and 5 versus null gives 1.
                this === compareTo -> 0
                this == null -> -1
                compareTo == null -> 1
                else -> this!!.compareTo(compareTo)
            }
        }

        /**
         * Returns true unless the HTTP method is GET or HEAD.
         */
        @JvmStatic
        fun isMutatingMethod(method: String): Boolean {
            // The comparison is exact and case-sensitive: "get" counts as mutating, as do "POST",
            // "OPTIONS" or any other string.
            return !(method == "GET" || method == "HEAD")
        }

        /**
         * Wraps a response into a JSON object with code 1; when [dataWrapped] is set,
         * the response's inner content is appended as well.
         */
        @JvmStatic
        fun wrapResponse(v: String?): String {
            var data = ""
            // Null or empty v gives {"code":1}. With dataWrapped false, v {"a":1} gives
            // {"code":1,"__data":{"a":1}}. With it true, the first and last characters of v are
            // stripped and the rest is appended, giving {"code":1,"__data":{"a":1},"a":1}.
            return if (TextUtils.isEmpty(v)) {
                "{\"code\":1}"
            } else {
                if (dataWrapped) {
                    data = v!!.substring(1, v.length - 1)
                }
                var vx = "{\"code\":1,\"__data\":"
                vx += v
                // When stripping leaves nothing, as for v "{}", no comma is added.
                if (!data.isEmpty()) {
                    vx += ","
                    vx += data
                }
                vx += "}"
                return vx
            }
        }

        /**
         * Package new configuration to get exception:
         * @param throwable
         * @return JSON
         */
        @JvmStatic
        fun errorToJson(throwable: Throwable?): String {
            var errorCode = 0
            // Only a throwable of type r supplies a code, read from its a; null or any other
            // throwable produces {"code":0}.
            if (throwable is r) {
                errorCode = throwable.a
            }
            return "{\"code\":" + errorCode + "}"
        }

        /**
         * Merges [override] into [base] index by index; nested objects and arrays are merged recursively.
         * Returns null when [override] is not empty but [base] is null or empty.
         */
        @JvmStatic
        fun mergeJsonArray(base: JSONArray?, override: JSONArray): JSONArray? {
            var result = base
            // The loop walks base's indices only, so override entries past base's length are left
            // out. Example: base [1,{"x":1}] and override [2,{"y":2}] merge to [2,{"x":1,"y":2}].
            if (override.length() > 0) {
                if (base != null && base.length() > 0) {
                    val merged = JSONArray()
                    var index = 0
                    // A JSONException stops the loop early, and the partly filled merged array is
                    // still returned.
                    try {
                        while (index < base.length()) {
                            val baseValue = base.opt(index)
                            val overrideValue = override.opt(index)
                            // opt returns null only for a missing index, so the base value is
                            // kept; an explicit JSON null in override is a value and replaces the
                            // base entry.
                            if (overrideValue == null) {
                                merged.put(index, baseValue)
                            } else if (baseValue is JSONObject && overrideValue is JSONObject) {
                                merged.put(index, mergeJsonObject(baseValue, overrideValue))
                            } else if (baseValue is JSONArray && overrideValue is JSONArray) {
                                merged.put(index, mergeJsonArray(baseValue, overrideValue))
                            } else {
                                merged.put(index, overrideValue)
                            }
                            index++
                        }
                    } catch (exception: JSONException) {
                    }
                    return merged
                }
                result = null
            }
            // With an empty override, base is returned unchanged, including when it is null.
            return result
        }

        /**
         * Merges [override] into [base]; nested objects and arrays are merged recursively
         * and keys only present in [override] are added.
         */
        @JvmStatic
        fun mergeJsonObject(base: JSONObject?, override: JSONObject?): JSONObject? {
            val merged = JSONObject()
            // A new object is built only when override is non-empty and base is not null;
            // otherwise base itself is returned, even if it is null. Example: base
            // {"a":1,"b":{"c":1}} and override {"b":{"d":2},"e":3} merge to
            // {"a":1,"b":{"c":1,"d":2},"e":3}.
            if (override != null && override.length() > 0 && base != null) {
                try {
                    val keys = base.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val baseValue = base.opt(key)
                        val overrideValue = override.opt(key)
                        if (overrideValue == null) {
                            merged.put(key, baseValue)
                            continue
                        }
                        if (baseValue is JSONObject && overrideValue is JSONObject) {
                            merged.put(key, mergeJsonObject(baseValue, overrideValue))
                            continue
                        }
                        if (baseValue is JSONArray && overrideValue is JSONArray) {
                            merged.put(key, mergeJsonArray(baseValue, overrideValue))
                            continue
                        }
                        // When the two values differ in kind, or are plain values, override wins
                        // outright.
                        merged.put(key, overrideValue)
                    }
                    // A second pass is needed because the first loop only visits keys of base;
                    // this one adds keys that exist only in override.
                    val overrideKeys = override.keys()
                    while (overrideKeys.hasNext()) {
                        val key = overrideKeys.next()
                        if (!base.has(key)) {
                            merged.put(key, override.opt(key))
                        }
                    }
                } catch (exception: JSONException) {
                }
                // If a JSONException interrupted either pass, the partly merged object is still
                // returned.
                return merged
            }
            return base
        }

        /**
         * Clamps float value to the given range [minimumValue] and [maximumValue] values.
         */
        @JvmStatic
        fun Float.clampFloat(minimumValue: Float, maximumValue: Float): Float {
            // The minimum is checked first: 5f.clampFloat(0f, 3f) is 3f, and -1f.clampFloat(0f,
            // 3f) is 0f.
            return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
        }

        /**
         * Clamps plain integer value to the given range [minimumValue] and [maximumValue] values.
         */
        @JvmStatic
        fun Int.clampInt(minimumValue: Int, maximumValue: Int): Int {
            // Works the same way as clampFloat: 12.clampInt(0, 10) is 10, and 4.clampInt(0, 10)
            // stays 4.
            return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
        }

        /**
         * Global switch read by wrapResponse; while it is false, responses are wrapped without
         * their inner content appended.
         */
        @JvmField
        var dataWrapped = false

        @Volatile
        @JvmField
        var instance: AdUtils? = null

        /**
         * Reads the cached TNC config of the given version; empty when it is missing.
         * @return String
         */
        @JvmStatic
        fun loadTncConfig(context: Context, type: Int, version: Int): String {
            // Only type 1 reads anything; other types return "". Version 2, for instance, reads
            // key "tnc_config2". If the lookup finds d null or anything throws, the result is "".
            // A result that is not a String also becomes "".
            var profileName: Any? = ""
            if (type == 1) {
                profileName = try {
                    if (com.bytedance.sdk.component.e.c.g_2.c().b(version).d != null) {
                        com.bytedance.sdk.component.e.c.g_2.c().b(version).d.a(
                            context,
                            "tnc_config$version",
                            ""
                        )
                    } else {
                        ""
                    }
                } catch (exception: java.lang.Exception) {
                    ""
                }
            }
            return if (profileName is String) profileName.toString() else ""
        }

        /**
         * Saves the TNC config of the given version to the multi-process store.
         */
        @JvmStatic
        fun saveTncConfig(context: Context, type: Int, data: String, version: Int) {
            // Version 3 writes key "tnc_config3", the same key loadTncConfig reads. For any type
            // other than 1 the map stays empty but is still passed on. Any exception is caught
            // here, so a failed save gives no signal to the caller.
            try {
                val map: MutableMap<String, Any?> = LinkedHashMap()
                if (type == 1) {
                    map["tnc_config$version"] = data
                }

                com.bytedance.sdk.component.e.d.Logger.debug("MultiProcessFileUtils", "saveData = $data")
                if (com.bytedance.sdk.component.e.c.g_2.c().b(version).d != null) {
                    com.bytedance.sdk.component.e.c.g_2.c().b(version).d.a(
                        context,
                        map
                    )
                }
            } catch (exception: java.lang.Exception) {
            }
        }

        @JvmField
        val cardAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )

        @JvmField
        var appContext: Context? = null

        // Log Utils Debug, Error, Info, Warn, Verbose: only logged when logLevel is 3
        @JvmStatic
        fun logDebug(tag: String, logStr: String) {
            if (logLevel == 3) Log.d(tag, logStr)
        }

        @JvmStatic
        fun logError(tag: String, logStr: String) {
            if (logLevel == 3) Log.e(tag, logStr)
        }

        @JvmStatic
        fun logErrorThrowable(tag: String, logStr: String, throwable: Throwable) {
            if (logLevel == 3) Log.e(tag, logStr, throwable)
        }

        @JvmStatic
        fun logInfo(tag: String?, logStr: String?) {
            if (logLevel == 3) android.util.Log.i(tag, logStr)
        }

        @JvmStatic
        fun logVerbose(tag: String, logStr: String) {
            if (logLevel == 3) Log.v(tag, logStr)
        }

        @JvmStatic
        fun logWarn(tag: String, logStr: String) {
            if (logLevel == 3) Log.w(tag, logStr)
        }

        /**
         * Defaults to 2, so every gated log method above stays silent until this is set to exactly
         * 3; any other value also silences them.
         */
        @JvmField
        var logLevel = 2

        @JvmStatic
        fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
            // getColumnIndex returns -1 for a missing name; the fallback retries with the name
            // wrapped in backticks, e.g. "id" becomes "`id`".
            val index = cursor.getColumnIndex(name)
            return if (index >= 0) {
                index
            } else {
                // Throws IllegalArgumentException when the quoted column is missing too
                cursor.getColumnIndexOrThrow("`$name`")
            }
        }

        @JvmStatic
        fun logOmid(message: String?, e: Exception?) {
            // Unlike the gated log methods, this one always logs at error level under the tag
            // OMIDLIB, whatever logLevel is.
            android.util.Log.e("OMIDLIB", message, e)
        }

        /**
         * Reads a system property as an Int within [min]..[max]; [default] when it is not set.
         */
        @JvmStatic
        fun getIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
            getLongProperty(name, default.toLong(), min.toLong(), max.toLong()).toInt()

        /**
         * Reads a system property as a Long within [min]..[max]; [default] when it is not set.
         */
        @JvmStatic
        fun getLongProperty(name: String, default: Long, min: Long = 1, max: Long = Long.MAX_VALUE): Long {
            // An unset property returns default without any range check, so a default outside
            // min..max is still returned. A set value must parse as a Long: "abc" throws
            // IllegalStateException through error, and "0" against the default min of 1 throws
            // too.
            val value = getSystemProperty(name) ?: return default
            val parsed = value.toLongOrNull()
                ?: error("System property '$name' has unrecognized value '$value'")
            if (parsed !in min..max) {
                error("System property '$name' should be in range $min..$max, but is '$parsed'")
            }
            return parsed
        }

        /**
         * Returns the system property, or null when it is not set or access is denied.
         */
        @JvmStatic
        fun getSystemProperty(name: String): String? =
            try {
                // System.getProperty throws SecurityException when a security manager denies
                // access; that case is treated the same as an unset property.
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }

        /**
         * toBoolean is true only for "true", ignoring case, so a set value such as "yes" or "1"
         * gives false; default applies only when the property is unset.
         */
        @JvmStatic
        fun getBooleanProperty(name: String, default: Boolean): Boolean =
            getSystemProperty(name)?.toBoolean() ?: default

    }

}
