package com.smaato.sdk.video.ad;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

/**
 * Stand-in for the Smaato SDK's merged consumer: kind 4 sets an Advertiser's id, kind 16 hands an
 * icon's view to its animation helper.
 */
public final class AdvertiserIdSetter implements Consumer {
    public final Object target;
    public final int kind;

    public AdvertiserIdSetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((Advertiser.Builder) target).setId((String) value);
                return;
            case 16:
                ((Consumer<View>) target).accept((View) value);
                return;
        }
    }
}
