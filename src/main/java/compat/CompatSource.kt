/*
 * A feature check: the delegate that provides the feature, if any, and the target it checks.
 */
package compat

class CompatSource(val delegate: Any?, val target: android.content.Context)
