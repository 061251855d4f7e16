/*
 * Stand-in for the Compose runtime's snapshot state: mutableStateOf makes a MutableState holding
 * the value it is given; derivedStateOf makes a State that computes its value on each read.
 */
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

private class SnapshotMutableState<T>(override var value: T) : MutableState<T> {
    override fun toString(): String = "MutableState(value=$value)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)
