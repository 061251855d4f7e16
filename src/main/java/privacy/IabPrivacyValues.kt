/*
 * The IAB consent values read from preferences, under the name the SDK state uses.
 */
package privacy

internal typealias IabPrivacyValues = app.privacy.PlatformPrivacySettings
