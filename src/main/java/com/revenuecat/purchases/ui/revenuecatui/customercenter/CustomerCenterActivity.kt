/* The screen hosting the customer center. */
package com.revenuecat.purchases.ui.revenuecatui.customercenter

import android.app.Activity

class CustomerCenterActivity : Activity()
