/*
 * Stand-in for the material theme's default ripple theme.
 */
package material

class DefaultRippleTheme private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultRippleTheme()
    }
}
