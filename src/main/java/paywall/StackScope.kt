/*
 * Where a card sits in a stack of cards: its index, how many cards the stack holds, and how far
 * from the top its content starts; variables are the paywall's variables its components write, and
 * selectedPackage the package selected on the paywall, if any.
 */
package paywall

import variables.VariableStore

class StackScope(val index: Int, val count: Int, val variables: VariableStore = VariableStore(emptyMap(), emptyMap())) {
    var topOffset: Int = 0

    var selectedPackage: paywallui.SelectedPackageInfo? = null
}
