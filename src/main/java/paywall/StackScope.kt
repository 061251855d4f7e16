/*
 * Where a card sits in a stack of cards: its index, how many cards the stack holds, and how far
 * from the top its content starts.
 */
package paywall

class StackScope(val index: Int, val count: Int) {
    var topOffset: Int = 0
}
