/*
 * A Dagger component that depends on SoldaRelComponent and injects PushMessagingService.
 * Initializer builds a new component from the application's SoldaRelComponent on each call and
 * injects the given service right away.
 */
package com.soldarel.protectus.services.notifications;

import com.soldarel.protectus.SoldaRel;
import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = SoldaRelComponent.class
)
public interface PushMessagingServiceComponent {
  void inject(PushMessagingService service);

  final class Initializer {
    public static void inject(PushMessagingService service) {
      // The cast throws ClassCastException unless the application is a SoldaRel.
      SoldaRelComponent soldaRelComponent = ((SoldaRel) service.getApplication()).getSoldaRelComponent();
      DaggerPushMessagingServiceComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(service);
    }
  }
}
