/* The kind of an enum's descriptor. */
package descriptorkinds

import kotlinx.serialization.descriptors.SerialKind

@JvmField
val EnumKind: SerialKind = SerialKind.ENUM
