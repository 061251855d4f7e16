/* Stands in for the UI runtime's default fling behaviour, holding the decay spec a fling uses. */
package app.scroll

import app.flow.DecaySpec

class FlingBehavior {
    var decaySpec: DecaySpec? = null
}
