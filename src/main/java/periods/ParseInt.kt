/*
 * Reads the number of one part of an ISO 8601 period, such as "2M" or "1.5Y", dropping the unit
 * letter and any fraction; an absent part reads as 0.
 */
package periods

class ParseInt private constructor() : (String) -> Any {
    override fun invoke(part: String): Any {
        val digits = part.trimEnd { it.isLetter() }
        return if (digits.isEmpty()) 0 else digits.toDouble().toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = ParseInt()
    }
}
