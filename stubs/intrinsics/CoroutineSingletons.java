/*
 * Stand-in for the renamed coroutine markers of kotlin.coroutines.intrinsics; the code only names
 * the suspension marker, and the suspend calls themselves return the real one.
 */
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
