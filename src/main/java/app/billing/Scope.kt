/* The scope a key action runs in. */
package app.billing

interface Scope
