/*
 * Resolves a component's overrides into the partial that applies now: each override whose
 * conditions all hold is laid over the ones before it, in order, and null means none applies. A
 * condition holds when it names the screen condition, the resolve mode or a condition of the
 * selected package. build is resolve under the name the video state calls.
 */
package app.presentation

import app.parcel.FetchContext
import condition.ConditionState
import ui.tabcontrol.ComponentOverride

object PartialResolver {
    @JvmStatic
    fun resolve(
        overrides: List<ComponentOverride>,
        screenCondition: ScreenCondition,
        conditionState: ConditionState?,
        mode: ResolveMode,
        context: FetchContext,
    ): PresentedPartial? {
        val holding = setOf(screenCondition.name.lowercase(), mode.name.lowercase()) + conditionState?.names.orEmpty()
        var resolved: PresentedPartial? = null
        for (override in overrides) {
            if (holding.containsAll(override.a)) {
                val partial = override.b as PresentedPartial
                resolved = resolved?.mergeWith(partial) ?: partial
            }
        }
        return resolved
    }

    @JvmStatic
    fun build(
        overrides: List<ComponentOverride>,
        screenCondition: ScreenCondition,
        conditionState: ConditionState?,
        mode: ResolveMode,
        context: FetchContext,
    ): PresentedPartial? = resolve(overrides, screenCondition, conditionState, mode, context)
}
