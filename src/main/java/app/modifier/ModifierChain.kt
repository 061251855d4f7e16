/*
 * A chain of layout modifiers, by the code of its kind.
 */
package app.modifier

interface ModifierChain {
    val code: Int
}
