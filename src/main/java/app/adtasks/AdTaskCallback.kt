/*
 * The callback an ad task reports to.
 */
package app.adtasks

class AdTaskCallback
