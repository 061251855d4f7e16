/*
 * Stand-in for the UI runtime's font loading settings: the weight the platform adds to every font.
 */
package font

class FontLoaderConfig(val fontWeightAdjustment: Int)
