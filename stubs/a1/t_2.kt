/* Stand-in for Compose UI's FontFamily.Resolver under its renamed name. */
package a1

interface t_2
