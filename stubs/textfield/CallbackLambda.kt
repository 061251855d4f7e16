/* Stand-in for a remembered screen callback under a renamed name: kind 26 takes the screen back. */
package textfield

import screens.ScreenModel

class CallbackLambda(private val screen: ScreenModel, private val kind: Int) : () -> Unit {
    override fun invoke() = screen.navigateBack()
}
