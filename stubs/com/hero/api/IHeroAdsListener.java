/*
 * A single callback; the stub reports code 0 and the tests also drive code 1.
 */
package com.hero.api;

/** Stand-in for the Hero ad SDK's listener (ad SDK, not rebuilt): told the state of an ad. */
public interface IHeroAdsListener {
    void onAdsCurrentState(int code);
}
