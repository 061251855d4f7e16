/*
 * Time left until a date, in days, hours, minutes and seconds; ENDED is no time left.
 */
package countdown

data class CountdownTime(val days: Int, val hours: Int, val minutes: Int, val seconds: Int) {
    companion object {
        val ENDED = CountdownTime(0, 0, 0, 0)
    }
}
