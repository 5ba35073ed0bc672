/*
 * Declares the injection entry point that supplies an AlarmBroadCast's dependencies.
 */
package com.fenvilio.saveearth.service;

public interface AlarmBroadCast_GeneratedInjector {
  void injectAlarmBroadCast(AlarmBroadCast alarmBroadCast);
}
