/* Stand-in for the UI runtime's FiniteAnimationSpec under a renamed name: an animation spec that ends. */
package app.flow

interface FiniteSpec : BasicSpec
