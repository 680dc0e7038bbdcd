/*
 * Checked exception that carries only a message, which is handed to Exception.
 */
package com.smaato.sdk.video.vast.parser;

public class VastParseException extends Exception {
    public VastParseException(String message) {
        super(message);
    }
}
