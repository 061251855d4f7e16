/*
 * Stand-in for kotlinx-serialization's map serializer under an obfuscated name: it hands on to
 * MapSerializer.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

class b0_2<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) :
    KSerializer<Map<K, V>> by MapSerializer(keySerializer, valueSerializer)
