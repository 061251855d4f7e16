/* A supplier of values by role; the logger is one. */
package suppliers

interface Supplier2
