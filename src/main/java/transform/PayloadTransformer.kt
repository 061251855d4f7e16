/*
 * Turns a payload into the form it is sent in.
 */
package transform

interface PayloadTransformer {
    fun apply(o: Any?): Any?
}
