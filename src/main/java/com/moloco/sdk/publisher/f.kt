/* The result of collecting a Moloco bid token: the token, and the type of error that came with it. */
package com.moloco.sdk.publisher

class f(val bidToken: String?, val errorType: MolocoAdError.ErrorType?)
