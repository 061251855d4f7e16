/* The decay animation spec a fling uses, built from a spline decay. */
package app.flow

import app.decay.SplineDecay

class DecaySpec(val decay: SplineDecay)
