/* The paywall activity's listener for what happens on its paywall, under its obfuscated name. */
package com.revenuecat.purchases.ui.revenuecatui.activity

interface a_2
