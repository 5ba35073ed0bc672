/*
 * Declares the hook through which Hilt injects dependencies into NewsDetailsFrag.
 */
package com.fenvilio.saveearth.ui.news.details;

public interface NewsDetailsFrag_GeneratedInjector {
  void injectNewsDetailsFrag(NewsDetailsFrag newsDetailsFrag);
}
