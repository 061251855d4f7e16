/* The level the purchases layer logs from, under the name the identity and attribute calls use. */
package backend

typealias LogLevelConfig = common.LogConfig
