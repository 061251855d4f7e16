/* A layered stack's layout: its children lie over one another, aligned on both axes. */
package paywall.properties

class ZLayerDimension(val alignment: TwoDimensionalAlignment)
