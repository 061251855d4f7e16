/* The value a cancelled future holds in place of a result. */
package futures

object CancelledState
