/*
 * A listener that carries the SDK callback it reports to.
 */
package app.privacy

interface AdListener2 {
    val callback: Any?
}
