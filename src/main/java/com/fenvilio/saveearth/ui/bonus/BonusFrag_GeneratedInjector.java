package com.fenvilio.saveearth.ui.bonus;

/**
 * The component implements this to fill BonusFrag's injected fields.
 */
public interface BonusFrag_GeneratedInjector {
  void injectBonusFrag(BonusFrag bonusFrag);
}
