/*
 * The control that switches the tabs of a tabs component: buttons or a toggle, each drawn from a
 * stack.
 */
package components

sealed class TabControl(val stack: Any?)
