/*
 * A descriptor with its type parameters' descriptors k; its hash is SwitchSupplier's fallback.
 */
package yj

import app.dispatch4.SwitchSupplier
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class g_2(val original: SerialDescriptor, val k: Array<SerialDescriptor>) : SerialDescriptor by original {
    override fun hashCode(): Int = SwitchSupplier(this, 18).invoke() as Int
}
