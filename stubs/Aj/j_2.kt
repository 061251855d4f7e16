/* Stand-in name for kotlinx-serialization's JsonDecoder, under its obfuscated name. */
package Aj

typealias j_2 = kotlinx.serialization.json.JsonDecoder
