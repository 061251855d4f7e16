/*
 * Coroutine body launched by CompanionLoader for an ad's changed URL: it resolves the URL, which
 * suspends while the redirects are followed, and hands the resolved URL to the companion to show.
 */
package app.video;

import app.geometry.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import restrictions.DataRestrictionUtils;
import results.ResultKt;

import java.net.URL;

public final class CompanionUrlTask extends coroutines.SuspendLambda implements functions.BinaryFunction {
    public final URL url;
    public final VastAd ad;
    public final l_2 companion;
    /**
     * Resume point: 0 means resolveUrl has not been called yet, 1 means the body is re-entered
     * with its resolved URL as the result.
     */
    public int label;

    public CompanionUrlTask(URL url, VastAd ad, l_2 companion, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.url = url;
        this.ad = ad;
        this.companion = companion;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation2) {
        // Copies the URL, ad and companion into a new task bound to the given continuation; the
        // scope value is not used.
        return new CompanionUrlTask(this.url, this.ad, this.companion, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((CompanionUrlTask) create(coroutineScope, (continuations.Continuation2) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resolved;
        // On first entry the label is 0. When resolveUrl suspended, the coroutine machinery later
        // calls invokeSuspend again with the label at 1 and the resolved URL as the result.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call so that a resumption after suspending takes the
            // else branch instead of resolving again.
            this.label = 1;
            resolved = DataRestrictionUtils.resolveUrl(this.url, this.ad, null, this);
            if (resolved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Returning the suspended marker suspends this coroutine until resolveUrl resumes
                // it.
                return resolved;
            }
        } else {
            ResultKt.throwOnFailure(result);
            resolved = result;
        }
        synchronized (this.companion.getShownUrls()) {
            // Both branches leave the resolved URL in resolved. The add happens under the lock of
            // the shown-URLs collection.
            this.companion.getShownUrls().add((URL) resolved);
        }
        return kotlin.Unit.INSTANCE;
    }
}
