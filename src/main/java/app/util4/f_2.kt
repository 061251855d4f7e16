/* Serializer helpers: e makes a serializer accept null. */
package app.util4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object f_2 {
    @JvmStatic
    fun <T : Any> e(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
