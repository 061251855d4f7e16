/* A component of a paywall with no child and no image. */
package ui.tabcontrol

class y0_2 : ComponentNode
