/*
 * One stage of a processing pipeline.
 */
package pipeline

interface Stage
