/*
 * Gives the current scale that values are multiplied by.
 */
package support

class ScaleSource(val scale: ScaleValue)
