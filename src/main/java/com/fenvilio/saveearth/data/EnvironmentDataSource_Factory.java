/*
 * Builds EnvironmentDataSource objects for Dagger from eight providers: preferences, EpiDao,
 * assets, network info, TelephonyManager, the city and air quality APIs and Resources. get
 * resolves seven of them at once and passes them to newInstance. It forwards the NetworkInfo
 * provider itself, so network state is read later by the data source rather than fixed when it is
 * built. create only wraps the providers, and newInstance bypasses them.
 */
package com.fenvilio.saveearth.data;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.fenvilio.saveearth.data.local.EpiDao;
import com.fenvilio.saveearth.data.remote.AirQualityApi;
import com.fenvilio.saveearth.data.remote.CityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentDataSource_Factory implements Factory<EnvironmentDataSource> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<EpiDao> epiDaoProvider;

  private final Provider<AssetManager> assetsProvider;

  /**
   * Handed as it is to each data source, which asks it for the active NetworkInfo at each
   * request.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<CityApi> cityApiProvider;

  private final Provider<AirQualityApi> airQualityApiProvider;

  /**
   * The spelling ressources matches the constructor's parameter name. This provider yields the
   * Resources passed last to the data source.
   */
  private final Provider<Resources> ressourcesProvider;

  public EnvironmentDataSource_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<EpiDao> epiDaoProvider, Provider<AssetManager> assetsProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<CityApi> cityApiProvider,
      Provider<AirQualityApi> airQualityApiProvider, Provider<Resources> ressourcesProvider) {
    this.prefsProvider = prefsProvider;
    this.epiDaoProvider = epiDaoProvider;
    this.assetsProvider = assetsProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.cityApiProvider = cityApiProvider;
    this.airQualityApiProvider = airQualityApiProvider;
    this.ressourcesProvider = ressourcesProvider;
  }

  @Override
  public EnvironmentDataSource get() {
    // Seven providers are resolved here, in argument order, before the data source exists.
    // networkInfoProvider is not resolved, so whatever it yields is read only when the data source
    // asks for it, not frozen at construction.
    return newInstance(prefsProvider.get(), epiDaoProvider.get(), assetsProvider.get(), networkInfoProvider, telephonyManagerProvider.get(), cityApiProvider.get(), airQualityApiProvider.get(), ressourcesProvider.get());
  }

  /**
   * Static entry point for the graph. It only stores the eight providers and resolves none of
   * them, so nothing is fetched until get is called.
   */
  public static EnvironmentDataSource_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<EpiDao> epiDaoProvider, Provider<AssetManager> assetsProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<TelephonyManager> telephonyManagerProvider, Provider<CityApi> cityApiProvider,
      Provider<AirQualityApi> airQualityApiProvider, Provider<Resources> ressourcesProvider) {
    return new EnvironmentDataSource_Factory(prefsProvider, epiDaoProvider, assetsProvider, networkInfoProvider, telephonyManagerProvider, cityApiProvider, airQualityApiProvider, ressourcesProvider);
  }

  /**
   * Direct construction from ready instances (the network's provider as it is) in the
   * constructor's parameter order, with no provider lookups and no null checks.
   */
  public static EnvironmentDataSource newInstance(SharedPreferences prefs, EpiDao epiDao,
      AssetManager assets, Provider<NetworkInfo> networkInfo, TelephonyManager telephonyManager,
      CityApi cityApi, AirQualityApi airQualityApi, Resources ressources) {
    return new EnvironmentDataSource(prefs, epiDao, assets, networkInfo, telephonyManager, cityApi, airQualityApi, ressources);
  }
}
