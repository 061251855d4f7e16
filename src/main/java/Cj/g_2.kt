/* The serializers module that holds no contextual serializers. */
package Cj

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object g_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
