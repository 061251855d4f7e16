/* A video view's pending render step, run once. */
package Hc

typealias w_2 = () -> Unit
