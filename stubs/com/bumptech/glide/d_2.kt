/*
 * Stand-in for an obfuscated helper under the image library's package: it maps a badge by
 * running the stack mapper over the badge's stack.
 */
package com.bumptech.glide

import briletra.PresentedBadge
import briletra.StackStyle
import result.ErrorResult
import result.PartialResult
import result.SuccessResult
import ui.tabcontrol.BadgeSpec

object d_2 {
    @JvmStatic
    fun U(badge: BadgeSpec, mapStack: (Any?) -> Any?): PartialResult<PresentedBadge> =
        when (val stack = mapStack(badge.stack) as PartialResult<*>) {
            is SuccessResult -> SuccessResult(PresentedBadge(stack.value as StackStyle, badge.alignment))
            is ErrorResult<*> -> stack
        }
}
