/*
 * Passes a child ParseResult to one of two LinearParser helpers together with a fixed
 * Linear.Builder and list. This lets a nested result update both the builder and the collected
 * list in one callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public final class LinearResultConsumer implements NonNullConsumer {
    public final int caseIndex;
    public final Linear.Builder builder;
    public final List list;

    public LinearResultConsumer(Linear.Builder builder, List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 calls applyParsedResult, and any other value calls applyParsedChildResult. The
        // builder and the list are passed in the same order to both.
        switch (this.caseIndex) {
            case 0:
                LinearParser.applyParsedResult(this.builder, this.list, (ParseResult) obj);
                return;
            default:
                LinearParser.applyParsedChildResult(this.builder, this.list, (ParseResult) obj);
                return;
        }
    }
}
