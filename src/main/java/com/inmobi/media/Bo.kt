/* An InMobi ad view's control (obfuscated name): Ao hands a click on it on to its listener. */
package com.inmobi.media

import android.view.View

class Bo {
    var clickListener: View.OnClickListener? = null
}
