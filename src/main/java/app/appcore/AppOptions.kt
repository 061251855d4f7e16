/*
 * The options a Firebase app is set up with, under the name the core plugin's task uses.
 */
package app.appcore

typealias AppOptions = com.google.firebase.FirebaseOptions
