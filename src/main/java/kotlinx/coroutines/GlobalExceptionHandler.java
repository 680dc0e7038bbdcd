package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Hands an exception no CoroutineExceptionHandler took to kotlinx's global handling.
 */
public class GlobalExceptionHandler {

    public static void handle(CoroutineContext context, Throwable exception) {
        // Passes both arguments straight through. This class adds no handling of its own.
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
    }
}
