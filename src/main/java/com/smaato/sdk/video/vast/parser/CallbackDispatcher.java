/*
 * Packs thirteen one-argument callbacks into a single Consumer class. Each shared static constant
 * holds only a fixed caseIndex, so one instance can be handed to any number of call sites. accept
 * either forwards its argument to a static handler (parse errors, DI registration) or calls one
 * method on the argument itself (player events, view and tracker teardown).
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.listener.VideoCompletionListener;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class CallbackDispatcher implements Consumer {
    /**
     * The constants are not declared in index order; each name matches the branch its number
     * selects in accept.
     */
    public static final CallbackDispatcher AD_ERROR_HANDLER = new CallbackDispatcher(0);
    public static final CallbackDispatcher COMPANION_ERROR_HANDLER = new CallbackDispatcher(1);
    public static final CallbackDispatcher DESTROY_VISIBILITY_TRACKER = new CallbackDispatcher(10);
    public static final CallbackDispatcher DETACH_VIEW = new CallbackDispatcher(11);
    public static final CallbackDispatcher MACROS_REGISTRY_HANDLER = new CallbackDispatcher(9);
    public static final CallbackDispatcher MEDIA_FILE_ERROR_HANDLER = new CallbackDispatcher(2);
    public static final CallbackDispatcher ON_MUTE = new CallbackDispatcher(5);
    public static final CallbackDispatcher ON_PAUSED = new CallbackDispatcher(6);
    public static final CallbackDispatcher ON_RENDER_PROCESS_GONE = new CallbackDispatcher(12);
    public static final CallbackDispatcher ON_SKIPPED = new CallbackDispatcher(4);
    public static final CallbackDispatcher ON_VIDEO_COMPLETED = new CallbackDispatcher(8);
    public static final CallbackDispatcher PLAYER_LAYER_REGISTRY_HANDLER = new CallbackDispatcher(3);
    public static final CallbackDispatcher SHOW_PROGRESS_INDICATOR = new CallbackDispatcher(7);
    public final int caseIndex;

    /**
     * The constructor is public, so new instances can use other indexes; any index outside 0 to 11
     * behaves like ON_RENDER_PROCESS_GONE.
     */
    public CallbackDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 2 expect a ParseError and 3 and 9 expect a DiRegistry. The rest cast the
        // argument to the receiver type and call a method on it, so a null argument there throws
        // NullPointerException.
        switch (this.caseIndex) {
            case 0:
                AdParser.onParseError((ParseError) obj);
                return;
            case 1:
                CompanionParser.onParseError((ParseError) obj);
                return;
            case 2:
                MediaFileParser.onParseError((ParseError) obj);
                return;
            case 3:
                DiPlayerLayer.registerComponents((DiRegistry) obj);
                return;
            case 4:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
            case 5:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 6:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 7:
                ((VastVideoPlayerView) obj).showProgressIndicator(true);
                return;
            case 8:
                ((VideoCompletionListener) obj).onVideoCompleted();
                return;
            case 9:
                DiMacros.registerMacros((DiRegistry) obj);
                return;
            case 10:
                ((VisibilityTracker) obj).destroy();
                return;
            case 11:
                ((VastElementPresenter) obj).detachView();
                return;
            default:
                ((VastElementPresenter) obj).onRenderProcessGone();
                return;
        }
    }
}
