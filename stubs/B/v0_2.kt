/* Stand-in for the animation runtime's lambda over a transition under its obfuscated name: it keeps the transition and its kind. */
package B

class v0_2(val transition: t0_2<*>?, val kind: Int)
