/*
 * One entry of a model: a key and its value.
 */
package model

class Entry(val key: String, val value: Any?)
