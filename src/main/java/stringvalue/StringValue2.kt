/*
 * Wraps a single string; toString prints it labelled StringValue.
 */
package stringvalue

data class StringValue2(val value: String) {
    override fun toString(): String = "StringValue(value=$value)"
}
