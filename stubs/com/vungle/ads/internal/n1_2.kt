/* Stand-in for an obfuscated Vungle ad presenter: hands a click on its ad on to the listener it is given. */
package com.vungle.ads.internal

import android.view.View

class n1_2 {
    var clickListener: View.OnClickListener? = null
}
