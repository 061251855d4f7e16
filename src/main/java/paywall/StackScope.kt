/*
 * Where a card sits in a stack of cards: its index and how many cards the stack holds.
 */
package paywall

class StackScope(val index: Int, val count: Int)
