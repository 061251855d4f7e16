/* Stand-in for Ktor's TypeInfo under its obfuscated name: the class and, where known, the type of a body to read. */
package zi

import kotlin.reflect.KClass
import kotlin.reflect.KType

data class a_2(val type: KClass<*>, val kotlinType: KType?)
