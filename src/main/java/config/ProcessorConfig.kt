/*
 * The settings of the ad SDK's metrics processing.
 */
package config

class ProcessorConfig
