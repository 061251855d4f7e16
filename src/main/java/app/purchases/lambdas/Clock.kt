/* Gives the current time in milliseconds. */
package app.purchases.lambdas

fun interface Clock {
    fun now(): Long
}
