/* The start-up of the WebView runtime: the executor it runs on and the profiles it prepares. */
package startup

import java.util.concurrent.Executor
import web.WebTarget

class WebViewStartup(override val executor: Executor, val profiles: Set<String>) : WebTarget
