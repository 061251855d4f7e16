/*
 * Posts JSON bodies through an HttpEngine on the IO dispatcher. request gives the response body
 * of a 2xx answer and throws UncheckedIOException for any other status or an I/O error; fetch is
 * request with the default timeout. Both resume through their continuations.
 */
package com.moloco.sdk.acm.http;

import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

import net.HttpEngine;
import net.ResponseData;

public final class HttpService {
    /**
     * The timeout that fetch passes to request, in milliseconds: 10000 is ten seconds.
     */
    public static final long DEFAULT_TIMEOUT_MS = 10000L;

    public final HttpEngine engine;
    public final String userAgent;

    public HttpService(HttpEngine engine, String userAgent) {
        this.engine = engine;
        this.userAgent = userAgent;
    }

    /**
     * A suspend state machine. Label 0 runs up to the call of request, and label 1 is the resume
     * after request suspended. The result is whatever request gives, the body of a 2xx answer.
     */
    public final Object fetch(String url, String body, Continuation continuation) {
        HttpFetchContinuation frame;
        // The frame is reused only when it belongs to this method and carries the high bit that
        // marks a resumption, and clearing that bit restores the real label. Any other
        // continuation is the caller's, so a new frame wraps it.
        if (continuation instanceof HttpFetchContinuation
                && (((HttpFetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (HttpFetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new HttpFetchContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // When request suspends, its COROUTINE_SUSPENDED marker is returned unchanged, and
                // the answer comes back later through label 1.
                return request(DEFAULT_TIMEOUT_MS, url, body, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                // throwOnFailure rethrows an exception the resumed request ended with, so a
                // non-2xx status or an I/O error reaches the caller of fetch.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Serializable request(long timeoutMs, String url, String body, Continuation continuation) {
        HttpRequestContinuation frame;
        if (continuation instanceof HttpRequestContinuation
                && (((HttpRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (HttpRequestContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new HttpRequestContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.client = this;
                frame.label = 1;
                // runInterruptible runs the blocking post on the IO dispatcher and interrupts it
                // if the coroutine is cancelled. The lambda cannot throw the checked IOException,
                // so it is wrapped.
                result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), () -> {
                    try {
                        return engine.post(url, body, userAgent, timeoutMs);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }, frame);
                // Suspension is passed up to the caller, and the response is handled when the
                // frame resumes at label 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return (Serializable) result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResponseData response = (ResponseData) result;
        frame.response = response;
        // Only 200 through 299 count as success, so a 204 gives back its body. A 404 is thrown
        // with status and body in the message, for example "HTTP 404: not found".
        if (response.code >= 200 && response.code < 300) {
            return response.body;
        }
        throw new UncheckedIOException(new IOException("HTTP " + response.code + ": " + response.body));
    }
}
