/* A record whose value is read and set. */
package store

class MutableRecord(var value: Any?)
