/* Records a paywall's events (t); q records an interaction with a component by its kind, name, value and address. */
package Tc

fun interface n {
    fun t(event: fc.j_2)

    fun track(event: fc.j_2) = t(event)

    fun q(type: fc.l_2, componentName: String?, componentValue: String?, componentUrl: String?) =
        t(fc.j_2(type, componentName, componentValue, componentUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
}
