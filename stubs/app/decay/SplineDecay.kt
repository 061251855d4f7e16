/* Stands in for the UI runtime's spline-based fling decay, built for one screen density. */
package app.decay

import app.unit.ScreenDensity

class SplineDecay(val density: ScreenDensity)
