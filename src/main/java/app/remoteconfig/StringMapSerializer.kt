/*
 * Serializes a map of item keys to config items as a JSON object.
 */
package app.remoteconfig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

object StringMapSerializer : KSerializer<Map<String, ConfigItem>> by MapSerializer(String.serializer(), ConfigItem.serializer()) {
    val serializer: KSerializer<Map<String, ConfigItem>>
        get() = this
}
