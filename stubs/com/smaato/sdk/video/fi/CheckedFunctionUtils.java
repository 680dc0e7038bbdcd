package com.smaato.sdk.video.fi;

/** Stand-in for the Smaato SDK's checked-function helpers. */
public final class CheckedFunctionUtils {

    /** Applies the first function, then the second to its result; a checked failure is rethrown unchecked. */
    public static Object applyInSequence(CheckedFunction first, CheckedFunction second, Object value) {
        try {
            return second.apply(first.apply(value));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
