/* Something that owns keys. */
package keys

interface KeyOwner
