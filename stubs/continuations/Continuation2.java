/*
 * Stand-in for the renamed continuation type under its second name: a Continuation.
 */
package continuations;

public interface Continuation2 extends Continuation {
}
