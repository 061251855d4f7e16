/*
 * Rounded corners, the default corner family.
 */
package shapes

import corners.CornerStyle

class DefaultCornerStyle : CornerStyle()
