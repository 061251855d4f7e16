/*
 * The encoders a JSON encoding runs with: for whole objects, for single values, the one used when
 * neither knows a class, and whether null values are left out.
 */
package jsonencoding

class IndicationDefaults(
    val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    val valueEncoders: Map<Class<*>, (Any) -> String>,
    val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    val ignoreNullValues: Boolean,
)
