/* The purchases backend's client, under the name the attribute sync posts through. */
package network

typealias BackendClient = common.Backend
