/*
 * A paywall component's id.
 */
package registry

data class ComponentId(val value: String)
