/* Stand-in for androidx.lifecycle's Lifecycle.Event under its obfuscated name. */
package androidx.lifecycle

typealias p_2 = Lifecycle.Event
