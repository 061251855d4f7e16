/*
 * Either a success value or an error value, each read as a.
 */
package com.revenuecat.purchases.utils

sealed class Result<out S, out E> {
    data class Success<out S>(val a: S) : Result<S, Nothing>()

    data class Error<out E>(val a: E) : Result<Nothing, E>()
}
