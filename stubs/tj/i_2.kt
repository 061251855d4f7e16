/* Stand-in for kotlinx-io's Source under its obfuscated name: a gives the bytes that remain. */
package tj

interface i_2 {
    fun a(): ByteArray
}
