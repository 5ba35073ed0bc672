/*
 * Declares the one method that injects dependencies into a given FragEpiData.
 */
package com.fenvilio.saveearth.ui.epi.pager;

public interface FragEpiData_GeneratedInjector {
  void injectFragEpiData(FragEpiData fragEpiData);
}
