/*
 * Provides helpers for composable code: a bit-shift calculation, the current thread id, a direct
 * content call, a value-holder comparison, and two ways to get a remembered ComposableLambdaImpl.
 * Both lambda helpers read the composer's remembered slot. When the slot is Composer.Empty they
 * create and store a new instance; otherwise they reuse the stored one.
 */
package runtime.compose

import kotlin.jvm.internal.Lambda
import runtime.core.Composer
import runtime.core.ValueHolder

// Summary: Helpers for composable runtime: render content, thread id, lambda init.

/** Data key of the movable group that holds a remembered composable lambda. */
public val Lock: Any = Any()


public val emptyStackTrace: Array<StackTraceElement> = emptyArray()
public val emptyState: SlotTable = SlotTable(0, LongArray(0), emptyArray())


/**
 * Shifts by (shift % 10) * 3 + 1 bits, so 1.computeShift(12) shifts by 7 and returns 128.
 */
public fun Int.computeShift(shift: Int): Int {
    return this shl (shift % 10 * 3 + 1)
}

public fun ComposableLambda(composer: Composer, key: Int, block: Function<*>): ComposableLambdaImpl {
    // The group key is key rotated left by one bit, so 5 becomes 10. The matching end(false) must
    // run before the return.
    composer.startMovableGroup(key.rotateLeft(1), Lock)
    val lambda = composer
        .rememberedValue()
        .let { instance ->
            if (instance === Composer.Empty) {
                ComposableLambdaImpl(key, block, true)
                    .also { newInstance ->
                        composer.updateRememberedValue(newInstance)
                    }
            } else {
                (instance as ComposableLambdaImpl)
                    .apply {
                        update(block)
                    }
            }
        }
    composer.end(false)
    return lambda
}

public fun currentThreadId(): Long {
    return Thread
        .currentThread()
        .id
}

public fun renderContent(composer: Composer, block: (Composer, Int) -> Unit) {
    block(composer, 1)
}
/**
 * This opens no group of its own, and it calls update(block) on both new and reused instances.
 */
public fun RememberComposableLambda(key: Int, block: Lambda<*>, composer: Composer): ComposableLambdaImpl {
    return composer
        .rememberedValue()
        .let {
            if (it === Composer.Empty) {
                ComposableLambdaImpl(key, block, true)
                    .also { impl ->
                        composer.updateRememberedValue(impl)
                    }
            } else {
                it as ComposableLambdaImpl
            }
        }
        .apply {
            update(block)
        }
}

/**
 * Returns true when this is null, is not valid, equals other, or has the same policy as other.
 */
public fun ValueHolder?.isNullOrEquivalent(other: ValueHolder?): Boolean {
    return this == null ||
        (this is ValueHolder && (!isValid() || this == other || (other != null && policy == other.policy)))
}
