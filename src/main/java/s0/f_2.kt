/*
 * The serializer helpers under this short name: e makes a serializer accept null.
 */
package s0

typealias f_2 = app.util4.f_2
