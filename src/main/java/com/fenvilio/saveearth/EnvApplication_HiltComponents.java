/*
 * Defines the app's Hilt component tree as nested abstract classes. SingletonC is the root
 * Component, and each subcomponent is reached through a Module whose subcomponents attribute names
 * it and whose Binds method maps its nested Builder to Hilt's matching builder interface. The
 * parent chain runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to
 * ActivityC and ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to
 * ViewWithFragmentC. A component can inject a class once it implements that class's
 * _GeneratedInjector or an entry point interface, and it gains bindings from the modules in its
 * annotation. The outer class only groups these types, and its private constructor keeps other
 * code from creating it.
 */
package com.fenvilio.saveearth;

import com.fenvilio.environmentchallenges.di.ChallengesModule;
import com.fenvilio.environmentchallenges.di.ChallengesUtilsModule;
import com.fenvilio.epi.di.AirQualityModule;
import com.fenvilio.epi.di.EpiModule;
import com.fenvilio.epi.di.EpiUtilsModule;
import com.fenvilio.local_data.di.DaoModule;
import com.fenvilio.saveearth.di.ApplicationModule;
import com.fenvilio.saveearth.di.ApplicationModuleBinds;
import com.fenvilio.saveearth.di.RepositoryEntryPoint;
import com.fenvilio.saveearth.main.UtilsModule;
import com.fenvilio.saveearth.main.challenges.ChallengesViewModel_HiltModules;
import com.fenvilio.saveearth.main.challenges.challengeDetails.ChallengeDetailsViewModel_HiltModules;
import com.fenvilio.saveearth.main.epi.EpiDataViewModel_HiltModules;
import com.fenvilio.saveearth.main.home.HomeCardsViewModel_HiltModules;
import com.fenvilio.saveearth.main.sound_pollution.SoundPollutionViewModel_HiltModules;
import com.fenvilio.saveearth.onboarding.level_choice.OnboardingLevelChoiceViewModel_HiltModules;
import com.fenvilio.saveearth.onboarding.loadChallenges.OnboardingLoadChallengesViewModel_HiltModules;
import com.fenvilio.saveearth.onboarding.steps.OnboardingStepViewModel_HiltModules;
import com.fenvilio.saveearth.service.AlarmBroadCast_GeneratedInjector;
import com.fenvilio.saveearth.splash.RouterActivity_GeneratedInjector;
import com.fenvilio.saveearth.splash.RouterViewModel_HiltModules;
import com.fenvilio.saveearth.ui.MainActivity_GeneratedInjector;
import com.fenvilio.saveearth.ui.MainViewModel_HiltModules;
import com.fenvilio.saveearth.ui.SplashScreenActivity_GeneratedInjector;
import com.fenvilio.saveearth.ui.bonus.BonusFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.bonus.BonusViewModel_HiltModules;
import com.fenvilio.saveearth.ui.challenges.ChallengeListFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.challenges.ChallengeListViewModel_HiltModules;
import com.fenvilio.saveearth.ui.challenges.details.ChallengeDetailsFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.challenges.details.ChallengedetailsViewModel_HiltModules;
import com.fenvilio.saveearth.ui.epi.EpiFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.epi.EpiViewModel_HiltModules;
import com.fenvilio.saveearth.ui.epi.pager.FragEpiData_GeneratedInjector;
import com.fenvilio.saveearth.ui.home.HomeCardsFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.impact.ImpactViewModel_HiltModules;
import com.fenvilio.saveearth.ui.impact.StatsFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.news.NewsFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.news.NewsListViewModel_HiltModules;
import com.fenvilio.saveearth.ui.news.details.NewsDetailsFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.news.details.NewsDetailsViewModel_HiltModules;
import com.fenvilio.saveearth.ui.presentation.PresentationActivity_GeneratedInjector;
import com.fenvilio.saveearth.ui.socialmedia.SocialMediaListFrag_GeneratedInjector;
import com.fenvilio.saveearth.ui.socialmedia.SocialMediaListViewModel_HiltModules;
import com.fenvilio.saveearth.ui.sound.SoundPollutionFrag_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class EnvApplication_HiltComponents {
  private EnvApplication_HiltComponents() {
  }

  /**
   * Leaf child of FragmentC, reached through ViewWithFragmentCBuilderModule. It lists no modules
   * and no _GeneratedInjector, so it only sees bindings from its ancestors. It shares ViewScoped
   * with ViewC; Dagger allows this because neither is an ancestor of the other, and it rejects a
   * repeated scope along one parent chain.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule and exposed to
     * callers through FragmentC's ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component. Each fragment _GeneratedInjector it implements lets it inject that
   * fragment, so a new injected fragment class needs its injector added to this list.
   * DefaultViewModelFactories.FragmentEntryPoint hands fragments their ViewModel factory, and its
   * single module makes it the parent of ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BonusFrag_GeneratedInjector, ChallengeDetailsFrag_GeneratedInjector,
      ChallengeListFrag_GeneratedInjector, EpiFrag_GeneratedInjector,
      FragEpiData_GeneratedInjector, HomeCardsFrag_GeneratedInjector, NewsDetailsFrag_GeneratedInjector,
      NewsFrag_GeneratedInjector, SocialMediaListFrag_GeneratedInjector,
      SoundPollutionFrag_GeneratedInjector, StatsFrag_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder in FragmentCBuilderModule, which ActivityC installs and
     * exposes through FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules or injectors. Unlike ViewWithFragmentC, its parent chain
   * has no FragmentC, so FragmentScoped bindings are not visible in it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule and exposed through ActivityC's
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each ViewModel's BindsModule must be listed here for that ViewModel to be bound in this
   * component. The ViewModel entries match the KeyModule entries in ActivityRetainedC, so adding
   * a ViewModel means adding to both lists.
   */
  @Subcomponent(
      modules = {
          BonusViewModel_HiltModules.BindsModule.class,
          ChallengeDetailsViewModel_HiltModules.BindsModule.class,
          ChallengeListViewModel_HiltModules.BindsModule.class,
          ChallengedetailsViewModel_HiltModules.BindsModule.class,
          ChallengesViewModel_HiltModules.BindsModule.class,
          EpiDataViewModel_HiltModules.BindsModule.class,
          com.fenvilio.saveearth.ui.epi.pager.EpiDataViewModel_HiltModules.BindsModule.class,
          EpiViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeCardsViewModel_HiltModules.BindsModule.class,
          com.fenvilio.saveearth.ui.home.HomeCardsViewModel_HiltModules.BindsModule.class,
          ImpactViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewsDetailsViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          OnboardingLevelChoiceViewModel_HiltModules.BindsModule.class,
          OnboardingLoadChallengesViewModel_HiltModules.BindsModule.class,
          OnboardingStepViewModel_HiltModules.BindsModule.class,
          RouterViewModel_HiltModules.BindsModule.class,
          SocialMediaListViewModel_HiltModules.BindsModule.class,
          SoundPollutionViewModel_HiltModules.BindsModule.class,
          com.fenvilio.saveearth.ui.sound.SoundPollutionViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule, which ActivityRetainedC
    // installs. ViewModelC therefore sees ActivityRetainedScoped and Singleton bindings but
    // nothing from ActivityC, FragmentC or the view components.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Parent of FragmentC and ViewC through their builder modules. Implementing an activity's
   * _GeneratedInjector is what lets this component inject that activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      PresentationActivity_GeneratedInjector, RouterActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule, which ActivityRetainedC
    // installs and exposes through ActivityComponentManager.ActivityComponentBuilderEntryPoint, so
    // every ActivityC can reach retained-scope bindings.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds one KeyModule per ViewModel. EpiDataViewModel, HomeCardsViewModel and
   * SoundPollutionViewModel each exist in two packages, so the second of each pair is written
   * fully qualified. ChallengeDetailsViewModel and ChallengedetailsViewModel differ only in letter
   * case and are separate entries. Through its builder modules it parents both ActivityC and
   * ViewModelC, and it implements the lifecycle entry point that gives access to the retained
   * lifecycle.
   */
  @Subcomponent(
      modules = {
          BonusViewModel_HiltModules.KeyModule.class,
          ChallengeDetailsViewModel_HiltModules.KeyModule.class,
          ChallengeListViewModel_HiltModules.KeyModule.class,
          ChallengedetailsViewModel_HiltModules.KeyModule.class,
          ChallengesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EpiDataViewModel_HiltModules.KeyModule.class,
          com.fenvilio.saveearth.ui.epi.pager.EpiDataViewModel_HiltModules.KeyModule.class,
          EpiViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeCardsViewModel_HiltModules.KeyModule.class,
          com.fenvilio.saveearth.ui.home.HomeCardsViewModel_HiltModules.KeyModule.class,
          ImpactViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewsDetailsViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          OnboardingLevelChoiceViewModel_HiltModules.KeyModule.class,
          OnboardingLoadChallengesViewModel_HiltModules.KeyModule.class,
          OnboardingStepViewModel_HiltModules.KeyModule.class,
          RouterViewModel_HiltModules.KeyModule.class,
          SocialMediaListViewModel_HiltModules.KeyModule.class,
          SoundPollutionViewModel_HiltModules.KeyModule.class,
          com.fenvilio.saveearth.ui.sound.SoundPollutionViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, which
    // SingletonC installs and exposes through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level child of SingletonC with no modules and no _GeneratedInjector, so it declares no
   * injection method of its own. AlarmBroadCast_GeneratedInjector sits on SingletonC instead.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule and exposed through SingletonC's
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component and the only one marked with Component. It lists the app-wide modules,
   * including DaoModule, whose provide methods the DaoModule_ factories call. It injects
   * EnvApplication and AlarmBroadCast through their injectors, and because it also implements
   * RepositoryEntryPoint, whatever that interface declares can be read straight from this
   * component.
   */
  @Component(
      modules = {
          AirQualityModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          ApplicationModuleBinds.class,
          ChallengesModule.class,
          ChallengesUtilsModule.class,
          DaoModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          EpiModule.class,
          EpiUtilsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          UtilsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AlarmBroadCast_GeneratedInjector,
      EnvApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      RepositoryEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, here FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for the generic ViewWithFragmentComponentBuilder receive
     * ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * A Binds method has no body and needs its parameter type to be assignable to its return type;
     * this holds because FragmentC.Builder extends FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, making ViewC a second child of
   * ActivityC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModel bindings cannot depend on
   * ActivityScoped objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC alongside ActivityRetainedCBuilderModule.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Without this bind or its module entry, ServiceComponentBuilder would be unbound, and Dagger
     * would reject SingletonC's ServiceComponentBuilderEntryPoint at build time.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
