package com.bytedance.sdk.component.e.d;

/**
 * Logger.debug casts its sink field to this type, so it must stay the sink.
 */
public class LogcatSink implements Logger.Sink {
}
