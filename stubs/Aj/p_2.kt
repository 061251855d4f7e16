/* Stand-in name for kotlinx-serialization's JsonEncoder, under its obfuscated name. */
package Aj

typealias p_2 = kotlinx.serialization.json.JsonEncoder
