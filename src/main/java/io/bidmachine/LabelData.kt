/* A native ad's label: its size, icon and corner. */
package io.bidmachine

import android.graphics.Bitmap

class LabelData(val width: Float, val height: Float, val icon: Bitmap, val position: PositionData)
