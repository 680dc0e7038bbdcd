package com.smaato.sdk.core.util.collections;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/** Stand-in for the Smaato SDK's merged error consumer; kind 6 files an Advertiser text failure. */
public final class ErrorCollector implements Consumer {
    public final List list;
    public final int kind;

    public ErrorCollector(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                list.add(ParseError.buildFrom("Advertiser", (Exception) value));
                return;
        }
    }
}
