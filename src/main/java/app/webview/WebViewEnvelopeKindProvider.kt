/*
 * Supplies two shared zero-argument providers selected by kind: one that does nothing, and one
 * that builds the enum serializer for WebViewEnvelopeKind.
 */
package app.webview

import kotlin.jvm.internal.Lambda

internal class WebViewEnvelopeKindProvider(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Kind 0 returns Unit. Any other kind builds a new serializer on every call, and the seven
     * names must stay in the same order as values().
     */
    public override fun invoke(): Any? = when (kind) {
        0 -> Unit
        else -> kotlinx.serialization.internal.H_2.createAnnotatedEnumSerializer(
            "com.revenuecat.purchases.ui.revenuecatui.components.webview.WebViewEnvelope.Kind",
            WebViewEnvelopeKind.values(),
            arrayOf("connect", "init", "reject", "message", "request", "response", "error"),
            arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null),
            null,
        )
    }

    companion object {
        @JvmField
        val NO_OP = WebViewEnvelopeKindProvider(0, 0)

        @JvmField
        val KIND_SERIALIZER = WebViewEnvelopeKindProvider(0, 1)
    }
}
