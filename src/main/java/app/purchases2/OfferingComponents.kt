/*
 * The paywall components of an offering as they came from the backend: c.b holds the result of
 * decoding them, a failure when they could not be decoded.
 */
package app.purchases2

class OfferingComponents(@JvmField val c: Decoded) {
    class Decoded(@JvmField val b: Any?)
}
