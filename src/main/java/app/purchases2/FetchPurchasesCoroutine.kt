package app.purchases2

import app.continuations.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until one of the two callbacks handed to the shared instance resumes the continuation.
val fetchPurchases: suspend () -> Any? = {
    val purchases = com.revenuecat.purchases.e_2.b()
    suspendCancellableCoroutine<Any?> { continuation ->
        com.moloco.sdk.internal.publisher.L_2.K(purchases, ContinuationCallback(continuation, 7), ContinuationCallback(continuation, 8))
    }
}
