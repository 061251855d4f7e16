/*
 * Text conversions of tracked names: normalize lower-cases a name.
 */
package textutil

import java.util.Locale

object TextConversions {
    fun normalize(name: String): String = name.lowercase(Locale.US)
}
