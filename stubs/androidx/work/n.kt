/* Stand-in for androidx.work's retry result of a worker under its obfuscated name. */
package androidx.work

class n
