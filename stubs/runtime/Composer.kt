/*
 * Stand-in for the renamed Compose runtime composer: it is the androidx stand-in composer.
 */
package runtime

typealias Composer = androidx.compose.runtime.Composer
