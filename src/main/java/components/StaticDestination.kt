/* A destination inside the paywall. */
package components

object StaticDestination : Destination
