/* An error of an MRAID view, by code; code 6 marks a show that ended normally. */
package mraiderrors

data class MraidError(val code: Int, val message: String)
