/*
 * Stand-in for an obfuscated Google Mobile Ads internal store of per-user attributes: c is the
 * listener told about customer info, x reads one user's attributes. D answers the host channel
 * with a value and C with an error; the answers are kept in order. B links a constraint anchor to a
 * layout reference with a margin.
 */
package com.google.android.gms.internal.ads

class z2_2(val c: Any?) {
    val attributes = HashMap<String, Map<String, String>>()
    val answers = ArrayList<Pair<String, Any?>>()

    @Synchronized
    fun D(value: Any?) {
        answers.add("success" to value)
    }

    @Synchronized
    fun C(error: Any?) {
        answers.add("error" to error)
    }

    @Synchronized
    fun x(appUserId: String): Map<String, String> = attributes[appUserId].orEmpty()

    companion object {
        @JvmStatic
        fun B(anchor: ui.ConstraintAnchor, reference: ui.LayoutReference, margin: Float, defaults: Int) {
            anchor.linkTo(reference, margin)
        }

        @JvmStatic
        fun B(anchor: ui.ConstraintAnchor, target: ui.ConstraintAnchor, margin: Int, defaults: Int) {
            anchor.linkTo(target, margin.toFloat())
        }
    }
}
