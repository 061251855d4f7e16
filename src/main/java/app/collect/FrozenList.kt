/*
 * An immutable list, through Guava's ImmutableList.
 */
package app.collect

typealias FrozenList = com.google.common.collect.ImmutableList<Any>
