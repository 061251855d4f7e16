/*
 * Runs a two-step suspending handler as a resumable state machine: invoke makes a fresh instance
 * through create, which keeps its first argument in scope, then starts invokeSuspend. The first
 * step's result is stored as PressedAt in the PressState that holder.j holds, and the second
 * step's result, if not null, has a() called on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.purchases.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class TimeUpdateCollector(
    @JvmField val holder: A.t_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * This is 0 before the first step, and 1 or 2 while suspended in the first or second step. Any
     * other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a new instance starting at label 0, so two runs never share label or
        // scope.
        val collector = TimeUpdateCollector(holder, completion as Continuation<Any?>)
        collector.scope = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as F0.I_2, p2 as Continuation<*>) as TimeUpdateCollector)
            .invokeSuspend(Result.success(Unit))
    }

    // Waits for a press, stores its position, then waits for the release.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any?
        if (label == 2) {
            value = result.getOrThrow()
        } else {
            val pointerScope: F0.I_2
            if (label == 1) {
                pointerScope = scope as F0.I_2
                value = result.getOrThrow()
            } else if (label == 0) {
                result.getOrThrow()
                pointerScope = scope as F0.I_2
                scope = pointerScope
                label = 1
                // If this call suspends, a later resume enters the label 1 branch with this call's
                // result.
                value = H4.f_2.l(pointerScope, this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val down = value as F0.r_2
            down.a()
            val position = down.c
            val pressState = holder.j as PressState
            val pressed = PressedAt(position)
            (pressState.current as runtime.MutableStateImpl).value = pressed
            // The label 2 branch never reads scope, and only the local pointerScope is passed on.
            scope = null
            label = 2
            value = E.c1_2.d(pointerScope, F0.j_2.Main, this)
            if (value === suspended) {
                return suspended
            }
        }
        val up = value as F0.r_2?
        up?.a()
        return Unit
    }
}
