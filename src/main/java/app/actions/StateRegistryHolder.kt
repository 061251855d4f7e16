/* Holds an animated content's entries by target state, each kept while that state's content is shown. */
package app.actions

class StateRegistryHolder {
    @JvmField
    val keyedEntries: MutableMap<Any?, Any?> = HashMap()
}
