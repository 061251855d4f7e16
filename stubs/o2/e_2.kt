/*
 * Stand-in for a lifecycle owner under an obfuscated name.
 */
package o2

interface e_2
