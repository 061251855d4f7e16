/* The data of one customer center screen. */
package app.center

interface CenterData
