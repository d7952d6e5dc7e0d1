/*
 * Declares the single entry point for injecting dependencies into a ReferralActivity.
 */
package com.soldarel.protectus.activities;

public interface ReferralActivity_GeneratedInjector {
  void injectReferralActivity(ReferralActivity referralActivity);
}
