/*
 * Builds an immutable list, through Guava's ImmutableList builder.
 */
package app.collect

typealias FrozenListBuilder = com.google.common.collect.ImmutableList.Builder<Any>
