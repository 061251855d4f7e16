/*
 * The app parameters of ad requests.
 */
package io.bidmachine

class AppParams(val appInfo: AppInfo)
