/*
 * Two pipeline stages run one after the other.
 */
package pipeline

class StagePair(val first: Stage, val second: Stage)
