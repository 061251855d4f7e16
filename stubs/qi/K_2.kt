/*
 * Stand-in for Ktor's URL under its obfuscated name: g is the whole address and i its protocol,
 * whose name is b.
 */
package qi

class K_2(val g: String, val i: Protocol) {
    class Protocol(val b: String)
}
