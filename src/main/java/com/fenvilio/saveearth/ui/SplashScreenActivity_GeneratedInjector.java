/*
 * Declares the injection entry point that supplies a SplashScreenActivity's dependencies.
 */
package com.fenvilio.saveearth.ui;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
