package com.unity3d.mediation.ironsourceadapter.ironsource;

import com.bytedance.sdk.component.adexpress.dynamic.b.AdapterParameters;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType;

/**
 * What the IronSource SDK is started and loaded with: the demand-only instance, the app key and,
 * when the user answered, the GDPR consent and the CCPA do-not-sell flag ("true" or "false").
 */
public class IronSourceParameters {
    public final String placementId;
    public final String appKey;
    public final String consent;
    public final String doNotSell;

    public IronSourceParameters(String placementId, String appKey, String consent, String doNotSell) {
        this.placementId = placementId;
        this.appKey = appKey;
        this.consent = consent;
        this.doNotSell = doNotSell;
    }

    public static IronSourceParameters from(AdapterParameters params) {
        // privacyConsents must not be null; a missing entry gives a null field.
        PrivacyConsent gdpr = params.privacyConsents.get(PrivacyType.GDPR);
        PrivacyConsent ccpa = params.privacyConsents.get(PrivacyType.CCPA);
        return new IronSourceParameters(params.parameters.get("instanceId"), params.parameters.get("appKey"),
                answer(gdpr, PrivacyConsent.GRANTED), answer(ccpa, PrivacyConsent.DENIED));
    }

    private static String answer(PrivacyConsent consent, PrivacyConsent yes) {
        // Null or NOT_DETERMINED gives null; otherwise "true" only on a match. GRANTED gives
        // "true" for GDPR but "false" for CCPA.
        return consent == null || consent == PrivacyConsent.NOT_DETERMINED ? null : String.valueOf(consent == yes);
    }
}
