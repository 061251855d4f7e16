/*
 * An ad in its group; the group is null until the ad joins one.
 */
package app.groups

class AdGroup {
    var group: Any? = null
}
