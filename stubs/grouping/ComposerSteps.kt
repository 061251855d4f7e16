/*
 * Stand-in for the UI runtime's inlined group steps: nextGroupValue closes the current group,
 * opens the next one under the key and reads its first remembered slot.
 */
package grouping

import runtime.GroupComposer

object ComposerSteps {
    @JvmStatic
    fun nextGroupValue(composer: GroupComposer, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
