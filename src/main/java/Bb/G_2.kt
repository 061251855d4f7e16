/* A backend response: its HTTP status code and its body. */
package Bb

data class G_2(val responseCode: Int, val payload: String)
