/*
 * Stand-in for the Compose runtime's SaveableStateHolder: the registry of each key that is shown,
 * and the values saved for keys that are not.
 */
package saveable

class StateHolder {
    val registries: MutableMap<Any?, Any?> = HashMap()
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = HashMap()
}
