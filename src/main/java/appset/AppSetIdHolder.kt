/* Holds the app set id, once one of the developer's scope is known. */
package appset

class AppSetIdHolder {
    @Volatile
    var appSetId: String? = null
}
