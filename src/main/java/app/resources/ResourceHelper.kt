/*
 * What a codec is created with: primary is the codec's name, secondary the MediaFormat it is
 * configured with (null for none), and tertiary the media format it decodes.
 */
package app.resources

class ResourceHelper(val primary: Any?, val secondary: Any?, val tertiary: Any?)
