/*
 * How animated content changes: the motion of the entering content and of the leaving one.
 */
package app.actions

class ContentTransition(val enter: ContentMotion, val exit: ContentMotion)
