/*
 * Bridges an Exception callback to c_2.L, passing the captured flag holder and context along with
 * each exception.
 */
package app.dateformat

import android.content.Context
import android.support.v4.media.session.c_2
import kotlin.jvm.internal.Ref

class ExceptionHandlerFunction(
    val flag: Ref.BooleanRef,
    val context: Context
) : Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        c_2.L(flag, context, e)
    }
}
