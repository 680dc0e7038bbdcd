package com.unity3d.mediation.facebookadapter;

import com.unity3d.mediation.mediationadapter.AdapterListener;

/**
 * The Audience Network adapter's listener object; the adapter reports through its ads'
 * listeners, so it has nothing of its own to hear.
 */
public class FacebookAdapterListener implements AdapterListener {
}
