/*
 * Stand-in for the renamed Result helpers: createFailure hands on to kotlin.ResultKt, making the
 * failed result that holds the exception.
 */
package results;

public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
