/* An event of a work task: its name. */
package taskevents

class TaskEvent(val name: String)
