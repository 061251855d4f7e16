/*
 * Stand-in for the renamed Result helpers: checkFailure and throwOnFailure hand on to kotlin.ResultKt,
 * throwing the exception that a failed result holds.
 */
package results;

public final class ResultKt {
    private ResultKt() {
    }

    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
