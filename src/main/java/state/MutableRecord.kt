/*
 * A value that can be set.
 */
package state

interface MutableRecord {
    fun setValue(value: Any?)
}
