/*
 * The Firebase options the hybrid host sends to initialize an app.
 */
package app.tasks

class FirebaseOptionsMessage(
    val apiKey: String?,
    val appId: String?,
    val messagingSenderId: String?,
    val projectId: String?,
    val authDomain: String? = null,
    val databaseUrl: String? = null,
    val storageBucket: String? = null,
    val trackingId: String? = null,
    val clientId: String? = null
)
