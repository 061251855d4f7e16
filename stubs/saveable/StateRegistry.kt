/*
 * Stand-in for the Compose runtime's SaveableStateRegistry: named providers of values, which
 * performSave reads into lists, leaving out the null ones.
 */
package saveable

class StateRegistry(private val providers: Map<String, () -> Any?>) {
    fun performSave(): Map<String, List<Any?>> {
        val saved = HashMap<String, List<Any?>>()
        for ((key, provider) in providers) {
            val value = provider() ?: continue
            saved[key] = listOf(value)
        }
        return saved
    }
}
