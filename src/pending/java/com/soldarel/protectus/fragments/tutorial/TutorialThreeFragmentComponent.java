/*
 * Declares the Dagger component that injects TutorialThreeFragment from a parent
 * SoldaRelComponent. Initializer chains builder, parent, build and inject into one static call.
 */
package com.soldarel.protectus.fragments.tutorial;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface TutorialThreeFragmentComponent {

  void inject(TutorialThreeFragment tutorialThreeFragment);

  final class Initializer {
    public static void inject(SoldaRelComponent component, TutorialThreeFragment fragment) {
      DaggerTutorialThreeFragmentComponent.builder()
          .soldaRelComponent(component)
          .build()
          .inject(fragment);
    }
  }
}
