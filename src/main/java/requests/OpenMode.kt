/* How a checkout URL is opened. */
package requests

interface OpenMode
