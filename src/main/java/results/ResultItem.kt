/*
 * One result handed to a result callback.
 */
package results

class ResultItem
