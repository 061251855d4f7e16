/* What one algorithm task found. */
package results

interface AlgorithmResult
