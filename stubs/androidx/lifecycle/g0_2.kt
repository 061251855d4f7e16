/*
 * Stand-in for the lifecycle library's view model factory under its renamed name: b creates a view
 * model of the class given, with the creation extras.
 */
package androidx.lifecycle

import extras.ViewModelExtras
import kotlin.jvm.internal.e_2

interface g0_2 {
    fun b(modelClass: e_2, extras: ViewModelExtras): e0_2
}
