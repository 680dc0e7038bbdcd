/*
 * Captures three values and, when accept receives the target, dispatches on the code. It reports a
 * load failure, relays an ad-request error, handles a URL from a rich media web view, or parses an
 * Ad or Linear VAST tag. For the URL and parse codes the target is a string, and for the others it
 * is the listener to notify.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiConnectorCallback;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;
import java.util.Objects;

/** Consumer with three captured values, its behaviour selected by {@code action}. */
public final class AdParseConsumer implements Consumer {

    public final Object owner;
    public final Object value;
    public final Object extra;
    public final int action;

    public AdParseConsumer(Object owner, Object value, Object extra, int action){
        this.action = action;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void accept(Object target) {
        switch (action){
            case 0:
                AdLoader.Resolver resolver = (AdLoader.Resolver)owner;
                AdLoader.Error error = (AdLoader.Error)value;
                AdPresenterBuilderException builderException = (AdPresenterBuilderException)extra;
                AdLoader.Listener listener = (AdLoader.Listener)target;
                // A null resolver throws NullPointerException before the listener is called.
                // Otherwise the loader error and the presenter builder exception are wrapped in
                // one AdLoaderException and reported for the resolver's outer loader.
                Objects.requireNonNull(resolver);
                AdLoaderException e = new AdLoaderException(error, builderException);
                listener.onAdLoadError(resolver.outer, e);
            break;
            case 1:
                ApiConnectorCallback callback = (ApiConnectorCallback)owner;
                Call call = (Call)value;
                ApiConnectorException exception = (ApiConnectorException)extra;
                ((ApiConnector.Listener)target).onAdRequestError(callback.outer, call, exception);
            return;
            case 2:
                RichMediaAdContentView.handleWebViewUrl((RichMediaAdContentView) owner, (RichMediaWebView) value, (RichMediaAdContentView.Callback)extra, (String)target);
                return;
            case 3:
                // Code 3 and the default branch delegate to the static tag parsers, using the
                // registry parser, builder and list captured at construction with the target tag
                // name.
                AdParser.parseAdTag((RegistryXmlParser)owner, (Ad.Builder)value, (List)extra, (String)target);
                return;
            default:
                LinearParser.parseLinearTag((RegistryXmlParser)owner, (Linear.Builder)value, (List)extra, (String)target);
        }
    }
}
