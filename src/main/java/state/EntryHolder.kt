/*
 * Holds the current entry, if any.
 */
package state

object EntryHolder {
    @JvmField
    var entry: model.Entry? = null
}
