/*
 * A shared () -> Unit object; invoking it has no effect.
 */
package com.soldarel.protectus.x.ui.home.components

internal object ComposableSingletonsTutorialEndKtClosure1x1x2 : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
