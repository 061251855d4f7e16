/*
 * Exposes the coroutines IO dispatcher as a constant, read once when the class initializes.
 */
package com.moloco.sdk.internal.bidtoken;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class BidTokenDefaults {
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
}
