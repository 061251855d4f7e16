/*
 * A polymorphic serializer of a base class a, with the annotations b of its descriptor; its
 * descriptor is built on first use by SwitchSupplier code 17, and it hands encoding and decoding
 * on to kotlinx.serialization's PolymorphicSerializer.
 */
package wj

import app.dispatch4.SwitchSupplier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

class e_2(val a: KClass<*>, val b: List<Annotation>) : KSerializer<Any> {
    constructor(a: KClass<*>) : this(a, Li.w_2.b)

    @Suppress("UNCHECKED_CAST")
    private val polymorphic = PolymorphicSerializer(a as KClass<Any>)

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SwitchSupplier(this, 17).invoke() as SerialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Any) = polymorphic.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any = polymorphic.deserialize(decoder)
}
