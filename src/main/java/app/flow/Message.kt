/* A message and the source it came from. */
package app.flow

class Message(val source: Any?)
