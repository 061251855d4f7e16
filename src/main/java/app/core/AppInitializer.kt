/*
 * A Firebase app, under the name the crash reporting actions use.
 */
package app.core

typealias AppInitializer = com.google.firebase.FirebaseApp
