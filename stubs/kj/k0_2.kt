/*
 * Stand-in for a plain completable coroutine job under an obfuscated name.
 */
package kj

class k0_2 : B0_2()
