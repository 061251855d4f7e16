/*
 * Stand-in for kotlinx-serialization's list serializer under an obfuscated name: it hands on to
 * ListSerializer.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class f_2<E>(elementSerializer: KSerializer<E>) : KSerializer<List<E>> by ListSerializer(elementSerializer)
