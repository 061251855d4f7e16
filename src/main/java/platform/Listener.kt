/* Told of each render request's brush and style, when it has a callback. */
package platform

class Listener(val callback: ((Any?, style.Style) -> Unit)?)
