/* A component of a paywall with no child and no image. */
package ui.tabcontrol

class B2_2 : ComponentNode
