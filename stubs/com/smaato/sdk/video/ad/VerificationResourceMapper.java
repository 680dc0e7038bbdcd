package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

/** Stand-in for the Smaato SDK's map of verification scripts to their verifications. */
public class VerificationResourceMapper {

    public static void mapJavaScriptResource(HashMap map, Verification verification, JavaScriptResource resource) {
        map.put(resource, verification);
    }
}
