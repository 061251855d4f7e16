/*
 * The directory where crash reporting keeps its files.
 */
package crashlytics

import java.io.File

class FileStore(val filesDir: File)
