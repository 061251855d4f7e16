/* An event handed to a token: its name. */
package events

class Event2(val name: String)
