/* One task that an AlgorithmRunner waits for. */
package algorithms

interface AlgorithmTask
