/*
 * A Firebase app, under the name the core plugin's task uses.
 */
package app.appcore

typealias AppInstance = com.google.firebase.FirebaseApp
