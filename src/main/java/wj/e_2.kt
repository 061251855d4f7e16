/*
 * A polymorphic serializer's base: the base class a and the annotations b of its descriptor.
 */
package wj

import kotlin.reflect.KClass

class e_2(val a: KClass<*>, val b: List<Annotation>)
