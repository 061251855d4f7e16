/* An action a paywall component triggers, under the name its click callbacks take it by. */
package Uc

typealias r_2 = paywallui.PaywallAction
