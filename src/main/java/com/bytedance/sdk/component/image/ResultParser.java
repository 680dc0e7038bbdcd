package com.bytedance.sdk.component.image;

/**
 * Turns a request payload into a typed result.
 */
public interface ResultParser<T extends Result> {

    /**
     * Parses the given payload into a result.
     */
    T parse(Payload request);

}
