/* The purchases backend, under the name the remote config code uses. */
package ub

typealias j_2 = common.Backend
