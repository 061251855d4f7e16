/* The result of initializing Moloco: the status and a description. */
package com.moloco.sdk.publisher

class MolocoInitStatus(val initialization: Initialization, val description: String) {
    enum class Initialization { SUCCESS, FAILURE }
}
