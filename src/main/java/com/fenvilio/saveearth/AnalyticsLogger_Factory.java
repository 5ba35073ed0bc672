/*
 * Creates AnalyticsLogger objects, which need no dependencies. create returns one shared factory
 * held in InstanceHolder, while get and newInstance build a new logger on each call.
 */
package com.fenvilio.saveearth;

import dagger.internal.Factory;

public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
  @Override
  public AnalyticsLogger get() {
    return newInstance();
  }

  public static AnalyticsLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLogger newInstance() {
    return new AnalyticsLogger();
  }

  /**
   * INSTANCE is built when the JVM first initialises this holder class, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final AnalyticsLogger_Factory INSTANCE = new AnalyticsLogger_Factory();
  }
}
