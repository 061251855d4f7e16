/*
 * Stand-in for the renamed coroutine continuation type: the real kotlin.coroutines.Continuation
 * under this name.
 */
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
