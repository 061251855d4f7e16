/*
 * A component of a paywall's layout.
 */
package ui.tabcontrol

interface Component
