/*
 * Reader object that ScratchReader pairs with its pending queue for type 2; it holds no state.
 */
package decoder;

public final class Preconditions2 {
}
