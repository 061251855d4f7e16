/*
 * Told the result of a sign-in call.
 */
package auth

fun interface AuthCallback {
    fun onResult(result: Any?)
}
