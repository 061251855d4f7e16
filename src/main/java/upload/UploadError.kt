/*
 * Why an upload or pick failed.
 */
package upload

class UploadError(val message: String)
