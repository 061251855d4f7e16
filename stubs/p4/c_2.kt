/* Stand-in for the window size class of the UI runtime under its renamed name: the window's width in dp. */
package p4

class c_2(val widthDp: Float)
