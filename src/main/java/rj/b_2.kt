/*
 * The request that a pending result answers.
 */
package rj

class b_2(val name: String)
