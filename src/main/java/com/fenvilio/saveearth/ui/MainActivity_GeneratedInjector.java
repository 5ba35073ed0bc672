/*
 * Declares the injection entry point that supplies a MainActivity's dependencies.
 */
package com.fenvilio.saveearth.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
