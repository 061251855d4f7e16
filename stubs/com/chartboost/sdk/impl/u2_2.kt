/*
 * Stand-in for an obfuscated Chartboost class: keeps the app set id once Google Play services
 * hands it over, and passes a task's success value on to a held function.
 */
package com.chartboost.sdk.impl

import app.dispatch4.SwitchFunction
import com.google.android.gms.appset.AppSetIdInfo

class u2_2 {
    var appSetId: String? = null

    companion object {
        @JvmStatic
        fun a(provider: u2_2, info: AppSetIdInfo) {
            provider.appSetId = info.id
        }

        @JvmStatic
        fun a(function: SwitchFunction, value: Any?): Any? = function.invoke(value)
    }
}
