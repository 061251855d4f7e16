/* An ad of BidMachine. */
package io.bidmachine

interface IAd
