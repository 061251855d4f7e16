/*
 * Shared identifiers.
 */
package constants

import java.util.UUID

object Ids {
    /**
     * JvmField lets Java code read this as a plain static field, without a getter.
     */
    @JvmField
    val NIL_UUID: UUID = UUID(0L, 0L)
}
