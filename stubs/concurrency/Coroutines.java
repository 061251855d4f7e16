/*
 * Stand-in for the renamed coroutine builders under the name the video code uses: launch hands on
 * to coroutines.CoroutineBuilders.
 */
package concurrency;

import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<Object, Object, Object> block, int defaults) {
        return CoroutineBuilders.launch(scope, context, start, (Function2) block, defaults);
    }
}
