/* Stand-in for Ktor's ByteReadChannel under its obfuscated name: the real io.ktor.utils.io.ByteReadChannel. */
package io.ktor.utils.io

typealias t_2 = ByteReadChannel
