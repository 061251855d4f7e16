/*
 * How an icon is drawn: the tint it carries.
 */
package styles

import tint.TintSpec

class IconStyle(val tint: TintSpec?)
