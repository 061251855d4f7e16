/* Stand-in for AppLovin's AppLovinFullscreenAdViewObserver: follows a full-screen ad view's lifecycle. */
package com.applovin.adview

class AppLovinFullscreenAdViewObserver
