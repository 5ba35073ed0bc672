/*
 * Declares the one method that injects dependencies into a given HomeCardsFrag.
 */
package com.fenvilio.saveearth.ui.home;

public interface HomeCardsFrag_GeneratedInjector {
  void injectHomeCardsFrag(HomeCardsFrag homeCardsFrag);
}
