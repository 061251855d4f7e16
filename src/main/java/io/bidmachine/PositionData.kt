/* The corner that a native ad's label sits in. */
package io.bidmachine

enum class PositionData { TopLeft, TopRight, BottomLeft, BottomRight }
