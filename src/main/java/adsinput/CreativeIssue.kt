/*
 * A fault found in an ad's creative, by description.
 */
package adsinput

class CreativeIssue(val description: String)
