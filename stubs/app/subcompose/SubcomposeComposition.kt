/* Stands in for the UI runtime's composition of one subcomposed slot; invalidating it counts a pending recomposition. */
package app.subcompose

class SubcomposeComposition {
    var invalidations = 0
        private set

    fun invalidate() {
        invalidations++
    }
}
