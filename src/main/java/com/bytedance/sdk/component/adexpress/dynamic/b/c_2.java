package com.bytedance.sdk.component.adexpress.dynamic.b;

import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType;

import java.util.Map;

/**
 * What an ad network adapter is initialized or loaded with: the parameters the mediation service
 * sent for it, and the user's privacy consents.
 */
public class c_2 {
    public final Map<String, String> a;
    public final Map<PrivacyType, PrivacyConsent> b;

    public c_2(Map<String, String> a, Map<PrivacyType, PrivacyConsent> b) {
        this.a = a;
        this.b = b;
    }
}
