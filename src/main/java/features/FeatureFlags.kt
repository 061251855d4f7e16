/* What crash reporting collects: reports, ANRs and build ids. */
package features

data class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
