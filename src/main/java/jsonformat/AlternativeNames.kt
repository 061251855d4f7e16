/* Other names that a property or enum value also accepts when JSON is decoded. */
package jsonformat

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialInfo

@OptIn(ExperimentalSerializationApi::class)
@SerialInfo
@Target(AnnotationTarget.PROPERTY)
annotation class AlternativeNames(vararg val names: String)
