/*
 * Stand-in for the UI runtime's graphics layer modifier node: the layer block its child is drawn
 * with.
 */
package layers

class LayerOwner(val layerConfig: Any?)
