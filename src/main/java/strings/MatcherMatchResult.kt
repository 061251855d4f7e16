/*
 * The result of a regular expression matcher that matched: the text of each group, with an empty
 * string for a group that took no part.
 */
package strings

import java.util.regex.Matcher

class MatcherMatchResult(val matcher: Matcher, val input: CharSequence) {
    fun groupValues(): List<String> = (0..matcher.groupCount()).map { matcher.group(it) ?: "" }
}
