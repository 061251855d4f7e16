/* How long a backend call may wait before it runs, under the name the identity and attribute calls use. */
package backend

typealias CacheStrategy = common.Delay
