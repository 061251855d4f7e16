/*
 * Creates a component from the container's other components.
 */
package components

interface IndicationDefaults {
    fun create(container: ComponentLookup): Any?
}
