/*
 * Adapts a captured object and an action code to OneTimeAction.Listener. doAction either forwards
 * to AdInteractor's one-time step or, for any other code, works on a VastIconPresenter's view.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.video.ad.AdvertiserIdSetter;
import com.smaato.sdk.video.vast.widget.icon.VastIconPresenter;

import java.util.Objects;

/** One-time action listener whose behaviour is selected by {@code action}. */
public final class AdActionListener implements OneTimeAction.Listener {

    public final int action;
    public final Object object;
    @Override
    public final void doAction() {
        switch (action){
            case 0:
                AdInteractor.performOneTimeAction((AdInteractor)object);
            break;
            default:
                VastIconPresenter presenter = (VastIconPresenter)object;
                // The view is used only if it is non-null. requireNonNull makes a missing
                // animation helper throw NullPointerException when the action runs.
                com.smaato.sdk.core.util.Objects.onNotNull(presenter.getView(), new AdvertiserIdSetter(Objects.requireNonNull(presenter.animationHelper), 16));
        }
    }

    public AdActionListener(Object object, int action) {
        this.action = action;
        this.object = object;
    }
}
