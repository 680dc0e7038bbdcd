/*
 * Privacy laws that an adapter's parameters can hold a PrivacyConsent answer for.
 */
package com.unity3d.mediation.mediationadapter.privacy;

public enum PrivacyType {
    GDPR, CCPA, PIPLAdPersonalization, PIPLDataTransport
}
