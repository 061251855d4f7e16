/*
 * Stand-in for an obfuscated Google Mobile Ads internal store of per-user attributes: c is the
 * listener told about customer info, x reads one user's attributes. w gives every user's
 * attributes not yet synced, t one user's of them, and markSynced drops those sent; resetUser
 * forgets a user whose attributes are all synced, and moveUnsynced hands a user's unsynced
 * attributes on to another, whose own ones win. D answers the host channel
 * with a value and C with an error; the answers are kept in order. B links a constraint anchor to a
 * layout reference or another anchor with a margin.
 */
package com.google.android.gms.internal.ads

class z2_2(val c: Any?) {
    val attributes = HashMap<String, Map<String, String>>()
    val answers = ArrayList<Pair<String, Any?>>()
    val unsynced = HashMap<String, MutableMap<String, lc.CachedSubscriberAttribute>>()

    @Synchronized
    fun w(): Map<String, Map<String, lc.CachedSubscriberAttribute>> = unsynced.mapValues { HashMap(it.value) }

    @Synchronized
    fun resetUser(appUserId: String) {
        if (unsynced[appUserId].isNullOrEmpty()) {
            unsynced.remove(appUserId)
            attributes.remove(appUserId)
        }
    }

    @Synchronized
    fun moveUnsynced(fromUserId: String, toUserId: String) {
        val moved = unsynced.remove(fromUserId) ?: return
        unsynced[toUserId] = HashMap(moved).apply { putAll(unsynced[toUserId].orEmpty()) }
    }

    @Synchronized
    fun markSynced(appUserId: String, sent: Map<*, *>) {
        unsynced[appUserId]?.keys?.removeAll(sent.keys)
    }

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
        fun t(appUserId: String, attributes: Map<*, *>): Map<String, lc.CachedSubscriberAttribute> =
            attributes.entries.filter { it.key is String && it.value is lc.CachedSubscriberAttribute }.associate { it.key as String to it.value as lc.CachedSubscriberAttribute }

        @JvmStatic
        fun B(anchor: ui.ConstraintAnchor, reference: ui.LayoutReference, margin: Float, defaults: Int) {
            anchor.linkTo(reference, margin)
        }

        @JvmStatic
        fun B(anchor: ui.ConstraintAnchor, target: ui.ConstraintAnchor, margin: Float, defaults: Int) {
            anchor.linkTo(target, margin)
        }

        @JvmStatic
        fun B(anchor: ui.ConstraintAnchor, target: ui.ConstraintAnchor, margin: Int, defaults: Int) {
            anchor.linkTo(target, margin.toFloat())
        }
    }
}
