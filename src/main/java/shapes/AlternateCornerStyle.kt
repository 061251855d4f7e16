/*
 * Cut corners, the other corner family.
 */
package shapes

import corners.CornerStyle

class AlternateCornerStyle : CornerStyle()
