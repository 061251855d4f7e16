/* Told when an ad is clicked. */
package adlisteners

fun interface AdClickListener {
    fun onAdClicked()
}
