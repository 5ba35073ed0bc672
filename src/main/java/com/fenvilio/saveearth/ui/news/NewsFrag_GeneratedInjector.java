/*
 * Declares the hook through which Hilt injects dependencies into NewsFrag.
 */
package com.fenvilio.saveearth.ui.news;

public interface NewsFrag_GeneratedInjector {
  void injectNewsFrag(NewsFrag newsFrag);
}
