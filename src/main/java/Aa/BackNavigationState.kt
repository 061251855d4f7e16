/*
 * The state of a screen that can go back: c goes back, d holds the composable content shown and e
 * the key it is shown under, each as state.
 */
package Aa

class BackNavigationState(@JvmField val c: () -> Unit, @JvmField val d: Any?, @JvmField val e: Any?)
