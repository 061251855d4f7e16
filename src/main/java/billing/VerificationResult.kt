/*
 * The outcome of checking a backend response's signature.
 */
package billing

enum class VerificationResult {
    NOT_REQUESTED,
    VERIFIED,
    FAILED
}
