/*
 * Maps an ad dimension through a captured AdRequestMapper when the code is 0. For any other code
 * it maps an ad format through a captured InterstitialModuleInterface, and it returns whatever
 * that static mapper returns.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;

/** Function with one captured value, its behaviour selected by {@code action}. */
public final class AdRequestFunction implements Function {

    public final Object object;
    public final int action;

    public AdRequestFunction(Object object, int action) {
        this.action = action;
        this.object = object;
    }

    @Override
    public final Object apply(Object targetObject) {
        switch (action) {
            case 0:
                return AdRequestMapper.mapAdDimension((AdRequestMapper)object, (AdDimension)targetObject);
            default:
                return InterstitialModuleInterface.mapAdFormat((InterstitialModuleInterface)object, (AdFormat)targetObject);
        }
    }
}
