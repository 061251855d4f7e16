/*
 * Provides what is known of the app's install.
 */
package io.bidmachine

class InstallInfoProvider
