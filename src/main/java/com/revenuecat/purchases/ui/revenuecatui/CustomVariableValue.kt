/*
 * A custom variable's value for the paywall: a string, a number or a boolean. a maps it with the
 * mapper of its kind.
 */
package com.revenuecat.purchases.ui.revenuecatui

sealed class CustomVariableValue {
    class StringValue(val value: String) : CustomVariableValue()

    class NumberValue(val value: Double) : CustomVariableValue()

    class BooleanValue(val value: Boolean) : CustomVariableValue()

    fun <R> a(string: (String) -> R, number: (Double) -> R, boolean: (Boolean) -> R): R = when (this) {
        is StringValue -> string(value)
        is NumberValue -> number(value)
        is BooleanValue -> boolean(value)
    }
}
