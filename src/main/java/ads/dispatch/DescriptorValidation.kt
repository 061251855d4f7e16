/*
 * Checks a descriptor before its alternative names are collected: when the format decodes enums
 * case-insensitively, two values of an enum may not differ only in case.
 */
package ads.dispatch

import descriptorkinds.EnumKind
import jsonformat.FormatInstance
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

object DescriptorValidation {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun validate(format: FormatInstance, descriptor: SerialDescriptor) {
        if (descriptor.kind != EnumKind || !format.configuration.decodeEnumsCaseInsensitive) return
        val seen = HashMap<String, String>()
        for (i in 0 until descriptor.elementsCount) {
            val name = descriptor.getElementName(i)
            val earlier = seen.put(name.lowercase(), name)
            if (earlier != null) {
                throw DescriptorException("Enum values '$earlier' and '$name' of $descriptor differ only in case")
            }
        }
    }
}
