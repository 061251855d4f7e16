/*
 * Loads the typeface of a font that loads itself, blocking or suspending.
 */
package app.font

import android.content.Context
import android.graphics.Typeface

interface TypefaceLoader {
    fun loadBlocking(context: Context, font: LoaderFont): Typeface?

    suspend fun awaitLoad(context: Context, font: LoaderFont): Typeface?
}
