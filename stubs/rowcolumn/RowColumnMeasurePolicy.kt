/*
 * Stand-in for the UI runtime's row measure policy: the vertical alignment of its children.
 */
package rowcolumn

import androidx.compose.ui.Alignment

class RowColumnMeasurePolicy(val alignment: Alignment.Vertical)
