/*
 * Stand-in for the renamed coroutine scope type: the real kotlinx.coroutines.CoroutineScope.
 */
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
