/*
 * Stand-in for kotlinx-serialization's nullable serializer under an obfuscated name: it hands on
 * to the nullable form of the serializer it wraps.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
class s0_2<T>(serializer: KSerializer<T>) : KSerializer<T?> by (serializer as KSerializer<Any>).nullable as KSerializer<T?>
