package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Hands an exception no CoroutineExceptionHandler took to kotlinx's global handling.
 */
public class l {

    public static void a(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
    }
}
