/*
 * Captures three values and, on accept, does one of four things as picked by the code. It reports
 * an API error to an AdLoader listener, forwards MRAID resize rectangles converted to pixels,
 * handles a command from a rich media web view, or parses a VAST Creative tag.
 */
package com.smaato.sdk.core.ad;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.widget.BannerMultiTypeConsumer;
import com.smaato.sdk.core.api.ApiConnectorException;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterCallback;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

/** Consumer with three captured values, its behaviour selected by {@code action}. */
public final class AdResponseConsumer implements Consumer {

    public final Object owner;
    public final Object value;
    public final Object extra;
    public final int action;

    public AdResponseConsumer(Object owner, Object value, Object extra, int action){
        this.action = action;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void accept(Object target) {
        switch (action){
            case 0:
                AdLoader.notifyApiError((AdLoader)owner, (AdLoader.Error)value, (ApiConnectorException)extra, (AdLoader.Listener)target);
                return;
            case 1:
                MraidPresenterCallback callback = (MraidPresenterCallback)owner;
                Rect rectA = (Rect)value;
                Rect rectB = (Rect)extra;

                FrameLayout frameLayout = (RichMediaAdContentView)target;
                // RectUtils.mapToPx needs a Context, taken here from the target content view, to
                // turn each captured rectangle into pixels.
                Context context = frameLayout.getContext();


                Rect newRect1 = RectUtils.mapToPx(context, rectA);
                Rect newRect2 =  RectUtils.mapToPx(context, rectB);

                // The converted rectangles go to the resize callback in swapped order, second then
                // first. Nothing happens if no resize callback is set.
                Objects.onNotNull(callback.outer.resizeCallback, new BannerMultiTypeConsumer(newRect2, newRect1, 5));
                return;
            case 2:
                RichMediaAdContentView.handleWebViewCommand((RichMediaAdContentView) owner, (RichMediaWebView) value, (RichMediaAdContentView.Callback)extra, (String)target);
                return;
            default:
                // Handles code 3 and any other value. The target is the tag name passed to the
                // creative parser.
                CreativeParser.parseCreativeTag((RegistryXmlParser)owner, (Creative.Builder)value, (List)extra, (String)target);
        }
    }
}
