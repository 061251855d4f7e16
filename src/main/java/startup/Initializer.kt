/*
 * Sets a component up when the application starts, and hands the result to the lambda.
 */
package startup

import android.app.Application
import app.purchases.lambdas.SwitchingLambda

interface Initializer {
    fun initialize(applicationContext: Application, lambda: SwitchingLambda)
}
