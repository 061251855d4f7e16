/*
 * An ad form (a banner or a fullscreen ad): its log tag and the listener of its expands.
 */
package form

class AdForm(val tag: String, var expandListener: ExpandListener?)
