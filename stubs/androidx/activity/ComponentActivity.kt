/*
 * Stand-in for androidx.activity's ComponentActivity: the activity base class.
 */
package androidx.activity

open class ComponentActivity : android.app.Activity()
