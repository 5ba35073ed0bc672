/*
 * Declares the hook through which Hilt injects dependencies into SocialMediaListFrag.
 */
package com.fenvilio.saveearth.ui.socialmedia;

public interface SocialMediaListFrag_GeneratedInjector {
  void injectSocialMediaListFrag(SocialMediaListFrag socialMediaListFrag);
}
