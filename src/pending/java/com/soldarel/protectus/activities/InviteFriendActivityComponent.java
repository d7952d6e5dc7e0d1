/*
 * Dagger component in the PerActivity scope that takes its bindings from SoldaRelComponent and
 * injects an InviteFriendActivity. Initializer.inject builds it from the parent and injects in one
 * call.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface InviteFriendActivityComponent {

  void inject(InviteFriendActivity activity);

  final class Initializer {

    public static void inject(SoldaRelComponent soldaRelComponent, InviteFriendActivity activity) {
      DaggerInviteFriendActivityComponent.builder()
          .soldaRelComponent(soldaRelComponent)
          .build()
          .inject(activity);
    }
  }
}
