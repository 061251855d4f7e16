/*
 * A child placed on its own layer, with the state of its z-index.
 */
package app.actions

import runtime.FloatStateImpl

class PlacedLayer(val zIndexState: FloatStateImpl)
