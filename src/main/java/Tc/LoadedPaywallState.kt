/* A loaded paywall's state: its offering's packages (b), and the package selected now (c). */
package Tc

import androidx.compose.runtime.MutableState

class LoadedPaywallState(@JvmField val b: Offering, @JvmField val c: MutableState<Any?>) : PaywallLoadState {
    /** The offering a paywall shows, with c its packages. */
    class Offering(@JvmField val c: Packages)

    /** The packages of a paywall; b is the one selected at first. */
    class Packages(private val defaultPackage: Uc.q_2) {
        fun b(): Uc.q_2 = defaultPackage
    }
}
