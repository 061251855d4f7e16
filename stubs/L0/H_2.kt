/* Stand-in for the UI runtime's use of a child by its parent, under its renamed name. */
package L0

enum class H_2 { InMeasureBlock, InLayoutBlock, NotUsed }
