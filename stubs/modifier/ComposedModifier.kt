/* Stand-in for the UI runtime's composed modifier element: the factory that builds its modifier in a composition. */
package modifier

class ComposedModifier(val factory: Function3<*, *, *, *>) : ModifierElement
