/* Whether a cached response is still valid, and whether its request was recent. */
package expiration

data class ExpirationCheck(val isValid: Boolean, val isRequestRecent: Boolean)
