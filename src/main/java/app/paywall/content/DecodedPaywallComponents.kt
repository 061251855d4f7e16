/* The decoded components of a paywall, with d the default locale's configuration, whose a is the component tree. */
package app.paywall.content

class DecodedPaywallComponents(@JvmField val d: Config?) {
    class Config(@JvmField val a: PaywallComponentTree?)
}
