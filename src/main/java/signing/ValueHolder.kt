/*
 * Holds one value for the code that reads it later.
 */
package signing

class ValueHolder(val value: Any?)
