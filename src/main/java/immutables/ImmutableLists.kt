/*
 * Immutable copies of lists; hands on to Guava.
 */
package immutables

import com.google.common.collect.ImmutableList

object ImmutableLists {
    @JvmStatic
    fun <T : Any> copyOf(list: List<T>): List<T> = ImmutableList.copyOf(list)
}
