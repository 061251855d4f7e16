/*
 * The user's gender as a request carries it, by code.
 */
package io.bidmachine

enum class Gender(val code: String) {
    Female("F"),
    Male("M"),
    Omitted("O")
}
