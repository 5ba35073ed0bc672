/*
 * Declares the call that injects dependencies into a given RouterActivity.
 */
package com.fenvilio.saveearth.splash;

public interface RouterActivity_GeneratedInjector {
  void injectRouterActivity(RouterActivity routerActivity);
}
