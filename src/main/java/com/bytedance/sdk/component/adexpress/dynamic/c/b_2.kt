/*
 * Combines a card-view backend, an ironSource mediation adapter, an interstitial load listener and
 * a cookie jar in one class, shared through a lazily created singleton. The card methods all go
 * through getCardBackground, so the card's background must already be a RoundRectDrawable;
 * setRadius changes that drawable and then always recomputes the shadow padding through
 * updatePadding. The adapter side hands out ironSource bidding tokens and starts ironSource once,
 * guarded by a shared initializer flag. loadDefaultConfig reads a bundled JSON asset and keeps the
 * parsed object in a static cache.
 */
package com.bytedance.sdk.component.adexpress.dynamic.c

import android.content.Context
import android.text.TextUtils
import androidx.cardview.widget.CardView
import com.inmobi.ads.R
import com.ironsource.mediationsdk.IronSource
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInitializer
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceParameters
import com.unity3d.mediation.mediationadapter.AdapterInitializationListener
import com.unity3d.mediation.mediationadapter.AdapterRequest
import com.unity3d.mediation.mediationadapter.InitializationAdapter
import com.unity3d.mediation.mediationadapter.TokenListener
import com.unity3d.mediation.mediationadapter.errors.InitializationError
import com.unity3d.mediation.mediationadapter.errors.TokenError
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.json.JSONException
import org.json.JSONObject

class b_2 : androidx.cardview.widget.CardViewImpl, IInterstitialAdLoadListener,
    InitializationAdapter, CookieJar {

    // Hides the compat shadow padding unless compat padding is enabled on the card.
    fun updatePadding(cardView: androidx.cardview.widget.CardViewDelegate) {
        val delegate = cardView as CardView.Delegate
        if (!delegate.cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        // Radius and shadow size are both read from the same background drawable that setRadius
        // updates, so padding follows the latest radius.
        val radius = getCardBackground(cardView).radius
        val shadowSize = getCardBackground(cardView).padding
        // Rounding up means a computed padding of 4.3 becomes 5, so the padding never ends up
        // smaller than the drawn shadow; the vertical value is computed separately because the
        // shadow is not symmetric.
        val horizontalPadding = Math.ceil(androidx.cardview.widget.RoundRectDrawableWithShadow.calculateHorizontalPadding(radius, shadowSize, delegate.getPreventCornerOverlap()).toDouble()).toInt()
        val verticalPadding = Math.ceil(androidx.cardview.widget.RoundRectDrawableWithShadow.calculateVerticalPadding(radius, shadowSize, delegate.getPreventCornerOverlap()).toDouble()).toInt()
        delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Accepts cookies and keeps none of them.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: kotlin.collections.List<okhttp3.Cookie>) {
    }

    override fun loadForRequest(url: HttpUrl): kotlin.collections.List<okhttp3.Cookie> {
        // Because nothing is stored, every request goes out with no cookies.
        return emptyList()
    }

    companion object {
        /**
         * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
         * built object.
         */
        @Volatile
        @JvmField
        var instance: b_2? = null

        /**
         * Static cache for loadDefaultConfig; it stays null until a parse succeeds.
         */
        @Volatile
        @JvmField
        var defaultConfig: org.json.JSONObject? = null

        @JvmField
        val colorAttributes = intArrayOf(android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, com.zenrotia.busstj.R.attr.lStar)

        @JvmField
        val fontProviderAttributes = intArrayOf(R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, com.zenrotia.busstj.R.attr.fontProviderSystemFontFamily)

        @JvmField
        val fontAttributes = intArrayOf(android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex)

        @JvmField
        val gradientAttributes = intArrayOf(android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY)

        @JvmField
        val colorOffsetAttributes = intArrayOf(android.R.attr.color, android.R.attr.offset)

        @JvmField
        val recyclerViewAttributes = intArrayOf(android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd)

        @kotlin.jvm.JvmStatic
        fun getInstance(): b_2 {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from building two instances.
            if (instance == null) {
                synchronized(b_2::class.java) {
                    if (instance == null) {
                        instance = b_2()
                    }
                }
            }
            return instance!!
        }
    }

    override fun getToken(
        context: android.content.Context,
        params: AdapterRequest,
        callback: TokenListener
    ) {
        var iSDemandOnlyBiddingData = IronSource.getISDemandOnlyBiddingData()
        // Exactly one callback fires per call: a failure with NO_TOKEN when ironSource gives null
        // or an empty string, otherwise the token itself.
        if (iSDemandOnlyBiddingData == null || iSDemandOnlyBiddingData.isEmpty()) {
            val errorCode: TokenError = TokenError.NO_TOKEN
            val message: kotlin.String = "ironSource returned a null or empty token."
            callback.onTokenFailed(errorCode, message)
        } else {
            callback.onTokenReceived(iSDemandOnlyBiddingData)
        }
    }

    override fun initialize(
        context: android.content.Context,
        initListener: AdapterInitializationListener,
        initParams: com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters
    ) {
        val adapterParams: IronSourceParameters = IronSourceParameters.from(initParams)
        // The emptiness check reads the raw "appKey" entry, while the ironSource start below uses
        // the key from the parsed IronSourceParameters.
        val appKey: kotlin.String? = initParams.parameters["appKey"]
        if (TextUtils.isEmpty(appKey)) {
            val sb: java.lang.StringBuilder = java.lang.StringBuilder()
            sb.append("b")
            sb.append("IronSource's initialization not started. Ensure ironSource's applicationKey is populated on the dashboard.")
            initListener.onInitializationFailed(InitializationError.ADAPTER_PARAM_FAILURE, sb.toString())
        } else {
            val initState: IronSourceInitializer = IronSourceInitializer.instance
            // Fast path read without the lock, so a listener is told at once when an earlier call
            // has already started ironSource.
            if (initState.initialized) {
                initListener.onInitialized()
            } else {
                synchronized(initState) {
                    // Checked again under the lock: a start that waited here for another is done.
                    if (initState.initialized) {
                        initListener.onInitialized()
                        // Returns from initialize itself, because synchronized takes an inline
                        // lambda.
                        return
                    }
                    val consent: kotlin.String? = adapterParams.consent
                    if (consent != null) {
                        // parseBoolean yields true only for "true" in any case; any other non-null
                        // text sets consent to false.
                        IronSource.setConsent(java.lang.Boolean.parseBoolean(consent))
                    }

                    val doNotSell: kotlin.String? = adapterParams.doNotSell
                    if (doNotSell != null) {
                        // Applied before the ironSource start call so the flag is in place when
                        // ironSource starts.
                        IronSource.setMetaData("do_not_sell", doNotSell)
                    }

                    IronSource.initISDemandOnly(context, adapterParams.appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO)
                    // Set only after the start call returns and while the lock is held, so later
                    // callers take the already-initialized paths.
                    initState.initialized = true

                    initListener.onInitialized()
                }
            }
        }
    }

    // Reads dynamic_default.json from the app assets once and caches the parsed result.
    fun loadDefaultConfig(): org.json.JSONObject? {
        if (defaultConfig != null) {
            return defaultConfig
        }
        // If the holder or its context is null, the method returns null without caching, and a
        // later call tries again.
        val contextHolder: com.bytedance.sdk.component.adexpress.a.a.c_2? = com.bytedance.sdk.component.adexpress.a.a.a.a().c
        var context: Context? = null
        if (contextHolder != null) {
            context = contextHolder.b()
        }
        if (context == null) {
            return null
        }
        val assets: android.content.res.AssetManager = context.assets
        val sb: java.lang.StringBuilder = java.lang.StringBuilder()
        var reader: BufferedReader? = null
        try {
            // Failures from opening or reading the asset are printed and swallowed; parsing then
            // runs on whatever text was read.
            reader = BufferedReader(InputStreamReader(assets.open("dynamic_default.json")))
            while (true) {
                val readLine: kotlin.String? = reader.readLine()
                if (readLine == null) {
                    break
                }
                // Lines are joined with no separator, which JSON tolerates only because line
                // breaks are insignificant whitespace between tokens.
                sb.append(readLine)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        try {
            // On a parse failure the cache stays null, so each following call reads and parses the
            // asset again.
            defaultConfig = JSONObject(sb.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return defaultConfig
    }

    override fun onInterstitialFailedLoad(
        ad: InterstitialAd,
        error: LoadError,
        message: String
    ) {
    }

    override fun onInterstitialLoaded(ad: InterstitialAd) {
    }

    fun getCardBackground(cardView: androidx.cardview.widget.CardViewDelegate): androidx.cardview.widget.RoundRectDrawable {
        // Throws ClassCastException if the delegate is not a CardView.Delegate or its background
        // is not a RoundRectDrawable; every card method here depends on this cast.
        return (cardView as CardView.Delegate).cardBackground as androidx.cardview.widget.RoundRectDrawable
    }

    fun getRadius(cardView: androidx.cardview.widget.CardViewDelegate): Float {
        return getCardBackground(cardView).radius
    }

    fun setRadius(
        cardView: androidx.cardview.widget.CardViewDelegate,
        radius: Float
    ) {
        val background = getCardBackground(cardView)
        val delegate = cardView as CardView.Delegate
        val useCompatPadding = delegate.cardView.getUseCompatPadding()
        val preventCornerOverlap = delegate.getPreventCornerOverlap()
        // The drawable is touched only when the radius or either inset flag differs, so going from
        // radius 8 to 12 with unchanged flags rebuilds bounds and redraws, while setting 8 again
        // does nothing.
        if (radius != background.radius || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.radius = radius
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            // Bounds are recomputed before invalidating so the redraw uses the new radius and
            // insets.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Runs even when nothing changed, so a change to the compat-padding flag alone still
        // updates the card's padding.
        updatePadding(cardView)
    }

    fun getShadowSize(cardView: androidx.cardview.widget.CardViewDelegate): Float {
        // The drawable's padding value is what updatePadding passes in as the shadow size.
        return getCardBackground(cardView).padding
    }
}
