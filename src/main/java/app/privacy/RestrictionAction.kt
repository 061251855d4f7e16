/*
 * What happens to one group of user data in a request, from least to most restrictive: sent as
 * is, sent masked, or left out. OTHER is the masked case as the dispatchers name it.
 */
package app.privacy

enum class RestrictionAction {
    PASS,
    MASK,
    SUPPRESS;

    companion object {
        @JvmField
        val OTHER = MASK
    }
}
