/*
 * The bridge API that a native object's callbacks go through.
 */
package webview.bridge

import app.parcel.ApiHolder

class CallbackManager(val apiHolder: ApiHolder) {
    val api: ApiHolder
        get() = apiHolder
}
