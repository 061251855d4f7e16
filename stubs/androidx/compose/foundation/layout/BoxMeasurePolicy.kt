/*
 * Stand-in for Compose foundation's box measure policy under its androidx name: the box policy of
 * the layout package.
 */
@file:JvmName("BoxMeasurePolicyKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    layout.BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
