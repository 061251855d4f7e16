/* What a purchases log line is about, under the name the identity and attribute calls use. */
package backend

typealias LogCategory = common.LogCategory
