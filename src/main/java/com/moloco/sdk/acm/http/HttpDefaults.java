/*
 * Shared static HTTP settings: an assignable engine and user-agent string, plus a client that
 * LazyInitializer(11) builds on first access.
 */
package com.moloco.sdk.acm.http;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.HttpEngine;

import providers.LazyInitializer;

public abstract class HttpDefaults {
    public static HttpEngine engine;
    public static String userAgent;
    public static final Lazy client = LazyKt.lazy(new LazyInitializer(11));
}
