/*
 * A running bring-into-view scroll animation and the distance it scrolls towards.
 */
package app.scroll

class ScrollAnimation {
    var target: Float = 0f
}
