/*
 * A sealed class's serializers: the base class a, the serializers of its subclasses and the
 * annotations b of its descriptor.
 */
package wj

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

class g_2(val a: KClass<*>, val subclassSerializers: List<KSerializer<*>>, val b: List<Annotation>)
