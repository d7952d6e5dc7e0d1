/*
 * Interface that the Hilt component implements to fill an InviteFriendActivity's injected fields.
 */
package com.soldarel.protectus.activities;

public interface InviteFriendActivity_GeneratedInjector {
  void injectInviteFriendActivity(InviteFriendActivity inviteFriendActivity);
}
