/*
 * Padding or margin of a paywall component, in dp, as the configuration gives it.
 */
package components

class Padding(val top: Double, val bottom: Double, val leading: Double, val trailing: Double)
