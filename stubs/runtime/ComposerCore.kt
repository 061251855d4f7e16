/*
 * Stand-in for the UI runtime's composer under the name the styled image uses: the androidx
 * stand-in composer.
 */
package runtime

typealias ComposerCore = androidx.compose.runtime.Composer
