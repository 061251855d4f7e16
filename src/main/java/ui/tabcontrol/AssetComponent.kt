/* A component that shows an asset (a), such as a web page or an animation, kept apart from the images. */
package ui.tabcontrol

class AssetComponent(@JvmField val a: Any?) : ComponentNode
