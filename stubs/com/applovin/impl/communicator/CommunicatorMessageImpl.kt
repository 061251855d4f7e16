/* Stand-in for AppLovin's communicator message: a topic and its data. */
package com.applovin.impl.communicator

import android.os.Bundle

class CommunicatorMessageImpl(val topic: String, val data: Bundle)
