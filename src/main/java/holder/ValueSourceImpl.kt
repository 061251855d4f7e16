/*
 * A value source that keeps its value in a state record.
 */
package holder

class ValueSourceImpl(val valueState: Any) : ValueSource
