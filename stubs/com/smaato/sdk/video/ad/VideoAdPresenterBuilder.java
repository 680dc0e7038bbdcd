package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.VastScenario;

/** Stand-in for the Smaato SDK's video presenter builder (no video plays here: nothing is built). */
public class VideoAdPresenterBuilder {

    public static void buildFromVastResult(VideoAdPresenterBuilder builder, SomaApiContext somaApiContext, AdPresenterBuilder.Listener listener, VastResult vastResult) {
    }

    public void buildAdPresenter(Either result, Object first, VastScenario vastScenario, Object second) {
    }

    /** A build step's captured state. */
    public static class c_2 {
        public VideoAdPresenterBuilder this$0;
        public Object a;
        public Object c;
    }
}
