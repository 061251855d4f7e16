/*
 * Coroutine body that launches companion preparation for an ad and, when the ad's URL is set and
 * differs from its previous URL, a second job that handles that URL. create makes a fresh copy
 * bound to a scope, invoke runs that copy's body at once, and invokeSuspend starts both child jobs
 * in that scope without waiting for them.
 */
package app.video;

import app.geometry.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l_2;

import concurrency.CoroutineScope;
import concurrency.Coroutines;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

import java.net.URL;

public final class CompanionLoader extends coroutines.SuspendLambda implements functions.BinaryFunction {
    public final VastAd ad;
    public final l_2 companion;
    public Object scope;

    public CompanionLoader(VastAd vastAd, l_2 companionHandler, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.ad = vastAd;
        this.companion = companionHandler;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation2) {
        CompanionLoader companionLoader = new CompanionLoader(this.ad, this.companion, continuation2);
        // The scope is stored only on the new copy, which is the one invokeSuspend runs. The
        // instance create was called on keeps a null scope.
        companionLoader.scope = value;
        return companionLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        ((CompanionLoader) create((CoroutineScope) coroutineScope, (continuations.Continuation2) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Coroutines.launch(coroutineScope, null, null, new CompanionPrepareTask(this.ad, this.companion, null), 3);
        URL url = this.ad.url;
        if (url != null) {
            // An unchanged URL is dropped here, so the URL job starts only when ad.url is non-null
            // and not equal to ad.previousUrl.
            if (url.equals(this.ad.previousUrl)) {
                url = null;
            }
            if (url != null) {
                Coroutines.launch(coroutineScope, null, null, new CompanionUrlTask(url, this.ad, this.companion, null), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
