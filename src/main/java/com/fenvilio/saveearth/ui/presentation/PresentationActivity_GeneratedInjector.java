/*
 * Declares the hook through which Hilt injects dependencies into PresentationActivity.
 */
package com.fenvilio.saveearth.ui.presentation;

public interface PresentationActivity_GeneratedInjector {
  void injectPresentationActivity(PresentationActivity presentationActivity);
}
