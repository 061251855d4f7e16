/* Stands in for the UI runtime's composition of one subcomposed slot; invalidating it asks for a recomposition, which the stand-in has none of. */
package app.subcompose

class SubcomposeComposition {
    fun invalidate() {}
}
