package com.bytedance.sdk.component.adexpress.dynamic.b;

import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType;

import java.util.Map;

/**
 * What an ad network adapter is initialized or loaded with: the parameters the mediation service
 * sent for it, and the user's privacy consents.
 */
public class AdapterParameters {
    public final Map<String, String> parameters;
    public final Map<PrivacyType, PrivacyConsent> privacyConsents;

    /**
     * Both maps are kept as given, not copied, so later changes to either map show through here.
     */
    public AdapterParameters(Map<String, String> parameters, Map<PrivacyType, PrivacyConsent> privacyConsents) {
        this.parameters = parameters;
        this.privacyConsents = privacyConsents;
    }
}
