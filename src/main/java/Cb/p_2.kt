/* A purchases step's outcome handed to a callback: its value and the two sets of ids that come with it. */
package Cb

data class p_2(val m_2: Any?, val first: Set<Any?>, val second: Set<Any?>)
