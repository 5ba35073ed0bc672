/*
 * Declares the one method that injects dependencies into a given StatsFrag.
 */
package com.fenvilio.saveearth.ui.impact;

public interface StatsFrag_GeneratedInjector {
  void injectStatsFrag(StatsFrag statsFrag);
}
