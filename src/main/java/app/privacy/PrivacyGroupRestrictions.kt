/*
 * Holds a PASS or SUPPRESS decision for each data group and turns that decision into a callback,
 * so callers supply both branches and this class picks which one runs.
 */
package app.privacy

/**
 * Every group defaults to SUPPRESS, so an instance built with no arguments suppresses all five
 * groups.
 */
internal data class PrivacyGroupRestrictions(
    val sensitiveId: RestrictionAction = RestrictionAction.SUPPRESS,
    val network: RestrictionAction = RestrictionAction.SUPPRESS,
    val preciseLocation: RestrictionAction = RestrictionAction.SUPPRESS,
    val deviceFingerprint: RestrictionAction = RestrictionAction.SUPPRESS,
    val demographics: RestrictionAction = RestrictionAction.SUPPRESS
) {
    /**
     * Runs onPass for PASS and onSuppress for SUPPRESS; any other value, such as OTHER, runs
     * neither.
     */
    inline fun applySensitiveId(onPass: () -> Unit, onSuppress: () -> Unit) {
        when(this.sensitiveId) {
            RestrictionAction.PASS -> onPass()
            RestrictionAction.SUPPRESS -> onSuppress()
            else -> {}
        }
    }

    /**
     * Three-way form of applySensitiveId, in which OTHER gets its own callback instead of being
     * ignored.
     */
    inline fun dispatchSensitiveId(onPass: () -> Unit, onSuppress: () -> Unit, onOther: () -> Unit) {
        when(this.sensitiveId) {
            RestrictionAction.PASS -> onPass()
            RestrictionAction.SUPPRESS -> onSuppress()
            RestrictionAction.OTHER -> onOther()
            else -> {}
        }
    }

    /**
     * Wraps the three Runnables with RunnableAction in PASS, SUPPRESS, OTHER order, so callers
     * holding Runnables instead of lambdas can use dispatchSensitiveId.
     */
    fun runSensitiveId(runnable: Runnable, runnable1: Runnable, runnable2: Runnable) {
        dispatchSensitiveId(
            RunnableAction(runnable, 0),
            RunnableAction(runnable1, 1),
            RunnableAction(runnable2, 2)
        )
    }

    inline fun applyDeviceFingerprint(onPass: () -> Unit, onSuppress: () -> Unit) {
        when(this.deviceFingerprint) {
            RestrictionAction.PASS -> onPass()
            RestrictionAction.SUPPRESS -> onSuppress()
            else -> {}
        }
    }

    inline fun applyPreciseLocation(onPass: () -> Unit, onSuppress: () -> Unit) {
        when(this.preciseLocation) {
            RestrictionAction.PASS -> onPass()
            RestrictionAction.SUPPRESS -> onSuppress()
            else -> {}
        }
    }
}
