/*
 * Two one-argument bodies: case 0 tests equality against captured, and the other turns a match
 * result into a replacement string looked up in a captured map.
 */
package app.actions

import kotlin.jvm.internal.Lambda

// Several one-argument lambda bodies sharing one class; caseId picks the body.
public final class StringMatchLambda(
  @JvmField public val captured: Any?,
  @JvmField public val caseId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseId) {
    0 -> p1 == captured
    else -> {
      val matchResult = p1 as hj.g_2
      // Group 1 of the match is passed through hj.k_2.R0 and turned into text. Keys are compared
      // by their d() against it, and the first hit wins. A missing entry or a null value falls
      // back to c() of the match.
      val identifier: String = hj.k_2.R0((matchResult.a() as List<Any?>).get(1) as String).toString()
      val map = captured as Map<*, *>
      // Find the entry whose key matches the captured group; keep the match text when none does.
      var found: Map.Entry<*, *>? = null
      val target = map.entries.iterator()
      while (target.hasNext()) {
        val element = target.next()
        if ((element.key as Mb.K_2).d() == identifier) {
          found = element
          break
        }
      }
      (found?.value as String?) ?: matchResult.c()
    }
  }
}
