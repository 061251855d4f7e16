/*
 * Adapts four unrelated callbacks to one single-argument function, reusing payload and reportClass
 * differently in each case that caseIndex selects. Case 0 sets a layer's clip, case 1 passes a
 * customerInfo/created pair array through Li.C_2.s0 to the payload's D, and case 2 writes a
 * semantics flag and optional text. Every other index turns a JSON key into a key/value pair.
 */
package app.actions

import app.graphics.LayerScope
import app.semantics.Semantics
import app.semantics.SemanticsReceiver
import app.text.TextValue
import com.google.android.gms.internal.ads.z2_2
import org.json.JSONArray
import org.json.JSONObject

class ResultMapper(
    val caseIndex: Int,
    val payload: Any?,
    val reportClass: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (this.caseIndex) {
            0 -> {
                (p1 as LayerScope).setClip(
                    !this.reportClass
                            &&
                            (this.payload as Function0<Boolean>).invoke()
                )
                Unit
            }

            1 -> {
                val t =
                    arrayOf(
                        Pair("customerInfo", p1 as Map<*, *>),
                        Pair("created", this.reportClass)
                    )
                (this.payload as z2_2).D(
                    Li.C_2.s0(t)
                )
                Unit
            }

            2 -> {
                val t = p1 as SemanticsReceiver
                Semantics.setFlag(
                    t,
                    this.reportClass
                )
                val text = this.payload as String?
                if (text != null) {
                    Semantics.setText(
                        t,
                        TextValue(6, text, null)
                    )
                }
                Unit
            }

            else ->
                if (this.reportClass) {
                    val t = p1 as String
                    // When reportClass is true, nested objects and arrays are replaced by the
                    // results of d_2.V and c_2.S. Any other value is kept exactly as get returned
                    // it.
                    var value: Any? = (this.payload as JSONObject).get(t)
                    if (value is JSONObject)
                        value = com.bumptech.glide.d_2.V(value, true)
                    else if (value is JSONArray)
                        value = com.bumptech.glide.c_2.S(value)
                    Pair(t, value)
                } else {
                    Pair(p1 as String, (this.payload as JSONObject).get(p1))
                }
        }
}
