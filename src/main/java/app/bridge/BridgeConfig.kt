/*
 * A flag that a caller hands to a callee and reads back afterwards; kind tells which caller made
 * it. created says whether the callee created what it was asked for.
 */
package app.bridge

class BridgeConfig(val kind: Int) {
    var created: Boolean = false
}
