/*
 * Reader object that ScratchReader pairs with its pending queue for type 3; it holds no state.
 */
package media;

public final class DataReader {
}
