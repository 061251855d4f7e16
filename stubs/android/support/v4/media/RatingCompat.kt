/* Stand-in for the support library's rating: its style and value. */
package android.support.v4.media

data class RatingCompat(val ratingStyle: Int, val ratingValue: Float)
