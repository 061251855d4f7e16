/* Stand-in for Google Play services' ObjectWrapper: carries an object across a service boundary. */
package com.google.android.gms.dynamic

class ObjectWrapper(val wrapped: Any?)
