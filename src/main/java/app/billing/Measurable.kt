/*
 * A layout element that knows whether it has been measured yet.
 */
package app.billing

interface Measurable {
    val isMeasured: Boolean
}
