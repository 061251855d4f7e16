/* Stand-in for the media library's executor of download tasks, under a renamed name. */
package execution

interface TaskRunner
