/*
 * The window's width class, which a component's override can name as a condition: compact below
 * 600dp, medium below 840dp, expanded from there. from and fromPaint name fromWindowSize as the
 * stacks and the video state call it.
 */
package app.presentation

enum class ScreenCondition {
    COMPACT,
    MEDIUM,
    EXPANDED;

    companion object {
        @JvmStatic
        fun fromWindowSize(windowSize: p4.c_2): ScreenCondition = when {
            windowSize.widthDp < 600f -> COMPACT
            windowSize.widthDp < 840f -> MEDIUM
            else -> EXPANDED
        }

        @JvmStatic
        fun from(windowSize: p4.c_2): ScreenCondition = fromWindowSize(windowSize)

        @JvmStatic
        fun fromPaint(windowSize: p4.c_2): ScreenCondition = fromWindowSize(windowSize)
    }
}
