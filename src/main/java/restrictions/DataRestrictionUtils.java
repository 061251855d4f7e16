/*
 * Resolves an ad's URL: resolveUrl marks the URL handled on the ad, then follows its redirects on
 * the given context (the IO dispatcher when none is given) and gives the URL they end at. While
 * the lookup runs it suspends, keeping its state in a UrlLoadContinuation, which calls back in
 * with null arguments and the label's sign bit set.
 */
package restrictions;

import app.geometry.VastAd;
import app.video.UrlLoadContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import results.ResultKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DataRestrictionUtils {
    private DataRestrictionUtils() {
    }

    public static Object resolveUrl(URL url, VastAd ad, CoroutineContext context, Continuation<Object> continuation) {
        UrlLoadContinuation state;
        if (continuation instanceof UrlLoadContinuation && (((UrlLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (UrlLoadContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new UrlLoadContinuation((continuations.Continuation2) continuation);
        }
        Object resolved;
        if (state.label == 0) {
            ResultKt.throwOnFailure(state.result);
            ad.previousUrl = url;
            state.url = url;
            state.label = 1;
            final URL target = url;
            resolved = BuildersKt.withContext(context != null ? context : Dispatchers.getIO(),
                    (scope, lookup) -> followRedirects(target), state);
            if (resolved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return resolved;
            }
        } else {
            ResultKt.throwOnFailure(state.result);
            resolved = state.result;
        }
        return resolved != null ? resolved : state.url;
    }

    private static URL followRedirects(URL url) {
        try {
            URLConnection connection = url.openConnection();
            try (InputStream ignored = connection.getInputStream()) {
                return connection.getURL();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
