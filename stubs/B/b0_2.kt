/* Stand-in for the animation runtime's FiniteAnimationSpec under its obfuscated name. */
package B

interface b0_2<T> : app.flow.FiniteSpec
