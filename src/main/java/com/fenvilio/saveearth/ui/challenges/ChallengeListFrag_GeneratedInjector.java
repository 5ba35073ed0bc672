/*
 * Declares the injection entry point that supplies a ChallengeListFrag's dependencies.
 */
package com.fenvilio.saveearth.ui.challenges;

public interface ChallengeListFrag_GeneratedInjector {
  void injectChallengeListFrag(ChallengeListFrag challengeListFrag);
}
