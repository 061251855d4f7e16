/*
 * Stateless five-argument function that casts its arguments, in order, to Context,
 * StorageProvider, ContentCache, SourceFactory and TaskRunner and returns whatever y7_2.a builds
 * from them.
 */
package app.dispatch4;

import storage.StorageProvider;

import functions.QuinaryFunction;

import android.content.Context;

import cache.ContentCache;

import execution.TaskRunner;

import source.SourceFactory;

import com.chartboost.sdk.impl.y7_2;

public final class Y7ContextInvoker implements QuinaryFunction {
    @Override
    public final Object invoke(Object context, Object first, Object second, Object third, Object fourth) {
        return y7_2.a((Context) context, (StorageProvider) first, (ContentCache) second, (SourceFactory) third, (TaskRunner) fourth);
    }
}
