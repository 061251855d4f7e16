/*
 * Serializer of one locale's localizations: localization data by key.
 */
package app.paywall.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

internal object MapValueSerializer :
    KSerializer<Map<LocalizationKey, LocalizationData>> by MapSerializer(LocalizationKey.serializer(), LocalizationData.serializer())
