package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

/**
 * Stand-in for the Smaato SDK's MRAID interactor. No MRAID creative runs here, so the values it
 * would hand to the web view go nowhere.
 */
public class MraidInteractor {

    public void handleExpand(String url) {
    }

    public void handleAddEventListener(String event) {
    }

    public static void handleMraidStateChanged(MraidInteractor interactor, MraidStateMachineFactory.State oldState,
                                               MraidStateMachineFactory.State newState, Metadata metadata) {
    }

    public static void notifyState(MraidStateMachineFactory.State state, Callback callback) {
    }

    public static void notifyFromInteractor(MraidInteractor interactor, Callback callback) {
    }

    public static void notifyDefaultRect(Rect rect, Callback callback) {
    }

    public static void notifyOrientationProperties(MraidOrientationProperties properties, Callback callback) {
    }

    public static void notifyAppOrientation(MraidAppOrientation orientation, Callback callback) {
    }

    public static void notifyAudioVolumeLevel(MraidAudioVolumeLevel level, Callback callback) {
    }

    public static void notifyPlacementType(PlacementType placementType, Callback callback) {
    }

    public static void notifyCurrentRect(Rect rect, Callback callback) {
    }

    public static void notifyLocation(MraidLocationProperties location, Callback callback) {
    }

    public static void notifyViewable(Boolean viewable, Callback callback) {
    }

    public static void notifyDefaultPosition(Rect rect, Callback callback) {
    }

    public static void notifyExposureChange(MraidExposureProperties properties, Callback callback) {
    }

    public static void notifyCurrentPosition(Rect rect, Callback callback) {
    }

    public static void dispatchToCallback(Callback callback) {
    }

    public static void forwardToCallback(Callback callback) {
    }

    public interface Callback {
        void processRestoreOriginalOrientation();

        void processCollapse();

        void processVisibilityParamsCheck();
    }
}
