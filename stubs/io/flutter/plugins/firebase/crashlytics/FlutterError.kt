/* Stand-in for FlutterFire Crashlytics' FlutterError: an error thrown on the hybrid host's side. */
package io.flutter.plugins.firebase.crashlytics

class FlutterError(message: String) : Exception(message)
