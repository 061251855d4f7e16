/* What asks for a logger; the logger built for it does not depend on it. */
package bidmachine.adapter

interface LoggerSource
