/*
 * Lets the application component inject fields into the SoldaRel application.
 */
package com.soldarel.protectus;

public interface SoldaRel_GeneratedInjector {
  void injectSoldaRel(SoldaRel soldaRel);
}
