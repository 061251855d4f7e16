/* A paywall tab's layout, as its renderer is handed it. */
package rc

interface TabLayout
