/* The host that view wrappers are made for. */
package platform

interface Host
