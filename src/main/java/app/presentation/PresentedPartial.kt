/*
 * A component's resolved style in one state. mergeWith lays the style of another state over this
 * one and returns the result.
 */
package app.presentation

interface PresentedPartial {
    fun mergeWith(other: PresentedPartial?): PresentedPartial
}
