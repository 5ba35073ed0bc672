/*
 * Supplies PreferencesDataSource instances to Dagger. get() pulls a Context and a
 * SharedPreferences from the two providers and hands them to the constructor through newInstance,
 * so each get() builds a new object.
 */
package com.fenvilio.local_data;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesDataSource_Factory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public PreferencesDataSource_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // The providers are queried on every call, in the constructor's argument order: context first,
    // then prefs.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static PreferencesDataSource_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new PreferencesDataSource_Factory(contextProvider, prefsProvider);
  }

  public static PreferencesDataSource newInstance(Context context, SharedPreferences prefs) {
    return new PreferencesDataSource(context, prefs);
  }
}
