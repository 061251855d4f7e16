/*
 * Stand-in for an obfuscated name of kotlinx-serialization's JSON object, which the remote config
 * decoding reads.
 */
package kotlinx.serialization.json

typealias c_2 = JsonObject
