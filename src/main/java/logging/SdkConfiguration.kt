/*
 * The purchases SDK's configuration that request signing is set up with.
 */
package logging

class SdkConfiguration
