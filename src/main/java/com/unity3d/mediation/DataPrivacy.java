package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.mediation.mediationadapter.privacy.PrivacyConsent;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The user's privacy consents the app recorded, kept in the app's preferences; a law with no
 * answer is left out.
 */
public class DataPrivacy {
    private static final String PREFERENCES = "unity_mediation_privacy";

    public static Map<PrivacyType, PrivacyConsent> fromContext(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Empty when nothing is stored; iteration follows PrivacyType's declaration order.
        Map<PrivacyType, PrivacyConsent> consents = new EnumMap<>(PrivacyType.class);
        for (PrivacyType type : PrivacyType.values()) {
            String consent = preferences.getString(type.name(), null);
            if (consent != null) {
                // Keys are PrivacyType constant names; a stored value that is not a PrivacyConsent
                // name throws IllegalArgumentException.
                consents.put(type, PrivacyConsent.valueOf(consent));
            }
        }
        return consents;
    }
}
