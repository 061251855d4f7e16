/*
 * Stand-in for the UI runtime's selection handle content: the handle icon, shown while the handle
 * has a position.
 */
@file:JvmName("SelectionHandleContentKt")

package selection

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize
import app.support.MiscUtils

@Composable
fun SelectionHandleContent(
    viewConfiguration: ViewConfiguration,
    minTouchTargetSize: DpSize,
    isLeft: Boolean,
    modifier: Modifier,
    offsetProvider: OffsetProvider
) {
    val touchModifier = if (minTouchTargetSize == DpSize.Unspecified) modifier else modifier.size(minTouchTargetSize.width, minTouchTargetSize.height)
    MiscUtils.SelectionHandleIcon(touchModifier, { offsetProvider.provide() != null }, isLeft)
}
