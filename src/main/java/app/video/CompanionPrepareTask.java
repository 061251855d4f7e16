/*
 * Coroutine body launched by CompanionLoader: it hands the ad to the companion, which keeps it as
 * prepared. Nothing suspends.
 */
package app.video;

import app.geometry.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l_2;

import results.ResultKt;

/**
 * Each add to the companion's prepared ads happens without suspending, so the coroutine runs to
 * completion in a single invokeSuspend call.
 */
public final class CompanionPrepareTask extends coroutines.SuspendLambda implements functions.BinaryFunction {
    public final VastAd ad;
    public final l_2 companion;

    public CompanionPrepareTask(VastAd ad, l_2 companion, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.ad = ad;
        this.companion = companion;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation2) {
        // The scope argument is ignored; each launch gets a fresh task with the same ad and
        // companion, bound to the new continuation.
        return new CompanionPrepareTask(this.ad, this.companion, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((CompanionPrepareTask) create(coroutineScope, (continuations.Continuation2) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any ad is added.
        ResultKt.throwOnFailure(result);
        // Locks the collection getPreparedAds returns, so the add cannot interleave with other
        // code that locks that same object.
        synchronized (this.companion.getPreparedAds()) {
            this.companion.getPreparedAds().add(this.ad);
        }
        return kotlin.Unit.INSTANCE;
    }
}
