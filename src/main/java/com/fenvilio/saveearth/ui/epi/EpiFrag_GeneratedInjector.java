/*
 * Declares the one method that injects dependencies into a given EpiFrag.
 */
package com.fenvilio.saveearth.ui.epi;

public interface EpiFrag_GeneratedInjector {
  void injectEpiFrag(EpiFrag epiFrag);
}
