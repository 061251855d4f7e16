/* Stand-in for the UI runtime's full corner size under a renamed name: half the shorter side, in percent. */
package design

object BorderCorners {
    const val percent = 50
}
