/*
 * A task an ad listener is handed to run.
 */
package app.adtasks

class AdTask
