package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Stands in for kotlinx-coroutines-android's AndroidExceptionPreHandler, the one exception handler
 * service ServiceLoaderHelper lists. That handler only acts on API 26 and 27; on the API this
 * project builds for it does nothing.
 */
public final class DefaultLoader extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DefaultLoader() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
