package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;

/** Stand-in for the Smaato SDK's request mapper. */
public class AdRequestMapper {

    public static Object mapAdDimension(AdRequestMapper mapper, AdDimension dimension) {
        return dimension.name();
    }

    public static void applyKeyValuePairs(ApiAdRequest.Builder builder, KeyValuePairs keyValuePairs) {
        builder.keyValuePairs = keyValuePairs;
    }

    public static class MappingResult {
    }
}
