/*
 * One reason why a paywall part can't be shown.
 */
package diagnostics

data class ValidationError(val message: String)
