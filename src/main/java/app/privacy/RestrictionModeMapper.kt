/*
 * Maps the init response's restriction mode, by enum ordinal, to the SDK's mode number: strict 1,
 * moderate 2, open 3.
 */
package app.privacy

object RestrictionModeMapper {
    val mapping: IntArray = intArrayOf(1, 2, 3)
}
