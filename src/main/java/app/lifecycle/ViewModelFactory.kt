/*
 * Maps the requested Kotlin class to its Java class and leaves construction to
 * StyleRenderer.createViewModel, ignoring the extras.
 */
package app.lifecycle

import androidx.lifecycle.e0_2
import androidx.lifecycle.g0_2
import extras.ViewModelExtras
import utilities.MathUtils

object ViewModelFactory : g0_2 {
    override fun b(modelClass: kotlin.jvm.internal.e_2, extras: ViewModelExtras): e0_2 {
        val viewModelClass = MathUtils.javaClassOf(modelClass)
        return StyleRenderer.createViewModel(viewModelClass)
    }
}
