/*
 * Holds one value that LazyInitializer(12) builds on first access; Kotlin's default lazy mode
 * synchronizes that first build.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;

import providers.LazyInitializer;

public abstract class HttpConstants {
    public static final Lazy instance = LazyKt.lazy(new LazyInitializer(12));
}
