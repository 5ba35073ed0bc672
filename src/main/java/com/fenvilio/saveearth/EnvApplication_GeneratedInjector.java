/*
 * Declares the one injection method that SingletonC implements, which lets the singleton component
 * inject an EnvApplication.
 */
package com.fenvilio.saveearth;

public interface EnvApplication_GeneratedInjector {
  void injectEnvApplication(EnvApplication envApplication);
}
