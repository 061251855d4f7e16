/*
 * Hands a mapped result to the host channel's answer: kind 19 answers with the offerings map;
 * onResult hands on whether an operation succeeded.
 */
package results

import com.google.android.gms.internal.ads.z2_2

class ResultCallback(val answer: z2_2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = answer.D(result)

    fun onResult(success: Boolean) = invoke(success)
}
