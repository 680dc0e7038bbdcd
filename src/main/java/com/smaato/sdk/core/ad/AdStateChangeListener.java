/*
 * Adapts a captured object and a code to StateMachine.Listener, so state changes drive an ad
 * interactor, a rich media interactor, an MRAID interactor or a VAST video player listener. Codes
 * 0 and 2 hand both states and the metadata to static handlers. Code 1 sends beacons on an
 * impression or a click. Any other code closes the ad once it is marked for deletion.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.banner.csm.CallbackDispatcher;
import com.smaato.sdk.banner.csm.EventDispatcher;
import com.smaato.sdk.banner.csm.ListenerDispatcher;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.VastVideoPlayerListener;

/** State machine listener whose behaviour is selected by {@code action}. */
public final class AdStateChangeListener implements StateMachine.Listener {

    public final int action;
    public final Object object;

    @Override
    public final void onStateChanged(Object oldState, Object newState, Metadata userData) {
        switch (action){
            case 0:
                AdInteractor.handleAdStateChanged((AdInteractor)object,(AdStateMachine.State)oldState, (AdStateMachine.State)newState, userData);
            break;
            case 1:
                RichMediaAdInteractor interactor = (RichMediaAdInteractor)object;
                AdStateMachine.State newAdState = (AdStateMachine.State)newState;

                // Only IMPRESSED and CLICKED do any work. The other listed states are ignored, and
                // a state outside the list is logged as an error.
                switch (newAdState) {
                    case INIT:
                    case ON_SCREEN:
                    case TO_BE_DELETED:
                    case COMPLETE:
                    case CREATED:
                        break;
                    case IMPRESSED:
                        // Impression beacons are sent here only when counting is VIEWABLE. For
                        // other counting types this state change sends nothing.
                        if (interactor.impressionCountingType.equals(ImpressionCountingType.VIEWABLE)) {
                            interactor.logger.debug(LogDomain.AD, "Going to send impression beacons");
                            interactor.beaconTracker.trackBeaconUrls(interactor.richMediaAdObject.getImpressionTrackingUrls(), new ListenerDispatcher(interactor, 21));
                            // After the beacons are queued, the interactor callback, if one is
                            // set, receives the rich media impression notice.
                            Objects.onNotNull(interactor.interactorCallback, CallbackDispatcher.RICHMEDIA_IMPRESSION);
                        }
                        break;
                    case CLICKED:
                        interactor.logger.debug(LogDomain.AD, "event %s: going to send click beacons", newAdState);
                        com.smaato.sdk.richmedia.ad.RichMediaAdObject adObject = interactor.getAdObject();
                        // Click beacons are sent on every change to CLICKED, whatever the
                        // impression counting type.
                        interactor.beaconTracker.trackBeaconUrls(adObject.getClickTrackingUrls(), new EventDispatcher(interactor, 21));
                        break;
                    default:
                        interactor.logger.error(LogDomain.AD, "Unexpected type of new state: %s", newAdState);
                }
            break;
            case 2:
                MraidInteractor.handleMraidStateChanged((MraidInteractor)object, (MraidStateMachineFactory.State)oldState, (MraidStateMachineFactory.State)newState, userData);
            break;
            default:
                VastVideoPlayerListener listener = (VastVideoPlayerListener)object;
                AdStateMachine.State newAdState2 = (AdStateMachine.State)newState;
                // The player listener reacts only to TO_BE_DELETED, which closes the ad on the
                // outer object. Other transitions are ignored.
                if (newAdState2 == AdStateMachine.State.TO_BE_DELETED) {
                    listener.outer.onAdClosed();
                }

        }
    }

    public AdStateChangeListener(Object object, int action) {
        this.action = action;
        this.object = object;
    }
}
