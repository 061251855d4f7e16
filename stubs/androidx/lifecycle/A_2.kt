/* Stand-in for androidx.lifecycle's LifecycleRegistry under its obfuscated name. */
package androidx.lifecycle

typealias A_2 = LifecycleRegistry
