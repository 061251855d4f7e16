/*
 * Constants of the media player.
 */
package media

import java.util.UUID

object MediaConstants {
    val nilUuid: UUID = UUID(0L, 0L)
}
