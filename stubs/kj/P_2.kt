/*
 * Stand-in for a coroutine disposable handle under an obfuscated name.
 */
package kj

typealias P_2 = kotlinx.coroutines.DisposableHandle
