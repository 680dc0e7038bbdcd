/*
 * Lets parser callbacks set either the API framework or the URI of a shared
 * JavaScriptResource.Builder, as chosen by caseIndex.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class JavaScriptResourceSetter implements Consumer {
    public final int caseIndex;
    public final JavaScriptResource.Builder builder;

    public JavaScriptResourceSetter(JavaScriptResource.Builder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches take a String. Index 0 sets the framework, and every other index,
        // including a mistyped one, silently sets the URI.
        switch (this.caseIndex) {
            case 0:
                this.builder.setApiFramework((String) obj);
                return;
            default:
                this.builder.setUri((String) obj);
                return;
        }
    }
}
