/* Holds the scope that session files belong to. */
package holders

class Holder(val scope: Any?)
