/*
 * Hears the events of a rendered ad by name.
 */
package adevents

fun interface AdEventListener {
    fun onAdEvent(name: String)
}
