/*
 * Stand-in for a lifecycle owner under an obfuscated name: the androidx.lifecycle stand-in one.
 */
package o2

typealias e_2 = androidx.lifecycle.LifecycleOwner
