package com.renlerel.shayari;

/**
 * Ad callback that ignores both results.
 */
public final class NoOpAdsCallback implements AdsManager.AdCallback {
  /**
   * Passed to the rewarded-ad preload, whose result needs no reaction here.
   */
  @Override
  public final void onSuccess() {
    // no op;
  }

  @Override
  public final void onFailure() {
    // no op;
  }
}
