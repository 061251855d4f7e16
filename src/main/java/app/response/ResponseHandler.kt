/*
 * Hands a backend response on: the body, read from its data source with its raw payload, goes to
 * the success callback, or the JSON error that reading it raises goes to the error callback.
 */
package app.response

import app.source.DataSource
import org.json.JSONException
import org.json.JSONObject

class ResponseHandler {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun handleResponse(
            handler: ResponseHandler,
            body: JSONObject,
            source: DataSource,
            payload: String,
            onSuccess: Function1<*, *>,
            onError: Function1<*, *>,
        ) {
            try {
                (onSuccess as (JSONObject) -> Any?)(body)
            } catch (error: JSONException) {
                (onError as (JSONException) -> Any?)(error)
            }
        }
    }
}
