/* A node of a paywall's component tree; the tree walks in the paywall helpers list every kind. */
package ui.tabcontrol

sealed interface ComponentNode
