/*
 * Sets the prefs field on a BonusFrag that already exists, using a Provider of SharedPreferences.
 * create wraps the provider. Each injectMembers call fetches one SharedPreferences and hands it to
 * the static injectPrefs.
 */
package com.fenvilio.saveearth.ui.bonus;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusFrag_MembersInjector implements MembersInjector<BonusFrag> {
  private final Provider<SharedPreferences> prefsProvider;

  public BonusFrag_MembersInjector(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BonusFrag> create(Provider<SharedPreferences> prefsProvider) {
    return new BonusFrag_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(BonusFrag instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * This writes the field directly, so BonusFrag.prefs must be visible from this package.
   */
  public static void injectPrefs(BonusFrag instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
