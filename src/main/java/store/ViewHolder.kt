/* A view kept for a host. */
package store

class ViewHolder(val view: android.view.View)
