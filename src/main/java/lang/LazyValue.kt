/*
 * A value made when first read, under the name the signing code reads.
 */
package lang

typealias LazyValue<T> = Lazy<T>
