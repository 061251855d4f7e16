/*
 * What the ad request says about the app; filled from the app's package when a request is built.
 */
package io.bidmachine

class AppInfo
