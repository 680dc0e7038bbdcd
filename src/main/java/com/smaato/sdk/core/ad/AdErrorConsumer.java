/*
 * Carries three values captured at construction and, when accept receives its target, routes all
 * four to one of three calls chosen by the code. The calls are a load-error notice to an AdLoader
 * listener, an ad-request error to an ApiConnector listener, or parsing of an extension tag. The
 * captured values are cast to the types the chosen branch expects.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiConnectorCallback;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

/** Consumer with three captured values, its behaviour selected by {@code action}. */
public final class AdErrorConsumer implements Consumer {

    public final Object owner;
    public final Object value;
    public final Object extra;
    public final int action;
    public AdErrorConsumer(Object owner, Object value, Object extra, int action){
        this.action = action;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }


    @Override
    public final void accept(Object target) {
        switch (action){
            case 0:
                AdLoader.notifyLoadError((AdLoader)owner, (AdLoader.Error)value, (String)extra,(AdLoader.Listener)target);
            break;
            case 1:
                ApiConnectorCallback callback = (ApiConnectorCallback)owner;
                Call call = (Call)value;
                ApiConnectorException exception = (ApiConnectorException)extra;
                ((ApiConnector.Listener)target).onAdRequestError(callback.outer, call, exception);
            return;
            default:
                // Here the target is the tag name string, not a listener.
                ExtensionParser.parseExtensionTag((RegistryXmlParser)owner, (Extension.Builder)value, (List)extra, (String)target);
        }
    }
}
