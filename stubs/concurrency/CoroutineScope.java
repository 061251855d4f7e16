/*
 * Stand-in for the renamed coroutine scope type under the name the video code uses: the real
 * kotlinx.coroutines.CoroutineScope.
 */
package concurrency;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
