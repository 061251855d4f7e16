/*
 * A font resolved to its typeface.
 */
package textfont

import android.graphics.Typeface

class ResolvedTypeface(override val value: Typeface) : TypefaceResult
