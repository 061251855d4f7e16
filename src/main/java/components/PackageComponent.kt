/*
 * A package offered on the paywall: its position, key, label and the stack that draws it.
 */
package components

class PackageComponent(val stack: Any?, val index: Int, val key: String, val label: String?)
