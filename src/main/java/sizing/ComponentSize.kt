/*
 * A component's size as the configuration gives it.
 */
package sizing

class ComponentSize(val value: Any?)
