/* What to do after a remote config request failed. */
package ub

enum class v_2 { SHOULD_RETRY, SHOULD_NOT_RETRY }
