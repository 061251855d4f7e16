/* The property key under which a node's last update record is kept. */
package app.purchases.lambdas

object Defaults {
    @JvmField
    val property = "lastUpdate"
}
