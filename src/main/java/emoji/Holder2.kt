/*
 * An emoji set-up found on the device: the loader of its font.
 */
package emoji

class Holder2(val loader: FontLoader)
