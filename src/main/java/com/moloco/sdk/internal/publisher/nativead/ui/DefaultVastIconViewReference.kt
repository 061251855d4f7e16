/*
 * Wraps LinearVastIconViewKt.defaultVastIconView as a reflective two-argument function reference.
 * It is shared through a single INSTANCE, and invoking it forwards a Context and a Flow straight
 * to that function.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.LinearVastIconViewKt
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

public class DefaultVastIconViewReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
  /**
   * Both arguments are cast unchecked, so wrong types throw ClassCastException at call time.
   */
  override fun invoke(p0: Any?, p1: Any?): Any? =
      LinearVastIconViewKt.defaultVastIconView(p0 as Context, p1 as Flow<Nothing>)

  public companion object {
    // The arity, owner, name and JVM signature describe the referenced function, and they must
    // match its actual declaration.
    @JvmField
    public val INSTANCE: DefaultVastIconViewReference = DefaultVastIconViewReference(
        2,
        LinearVastIconViewKt::class.java,
        "defaultVastIconView",
        "defaultVastIconView(Landroid/content/Context;Lkotlinx/coroutines/flow/Flow;)Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/internal/vast/render/compose/LinearVastIconView;",
        1,
    )
  }
}
