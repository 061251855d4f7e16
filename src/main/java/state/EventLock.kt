/* The lock that an event's sender holds while it sends; taking it waits until the sending is over. */
package state

class EventLock
