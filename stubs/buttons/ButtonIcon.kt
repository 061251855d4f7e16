/* Stand-in for a toolbar button's icon kind under a renamed package. */
package buttons

enum class ButtonIcon { BACK, CLOSE }
