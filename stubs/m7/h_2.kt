/*
 * Stand-in for Compose UI's drag-and-drop event under its obfuscated name: where the drag is, in
 * pixels.
 */
package m7

class h_2(val x: Float, val y: Float)
