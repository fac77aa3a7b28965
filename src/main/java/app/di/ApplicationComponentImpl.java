/*
 * Application-wide dependency graph. The constructor wraps one ApplicationSwitchingProvider per
 * binding in DoubleCheck, so each repository, data source and helper is built on first request and
 * then shared by every consumer: the widget, the monitor service, activities, fragments and view
 * models all read these fields. The switching provider looks up other providers on this component
 * inside get(), which is how, for example, the charge provider and overlay repository reach the
 * status repository. Service and retained-activity builders made here keep a reference back to
 * this instance.
 */
package app.di;

import android.content.Context;

import app.battery.BatteryChargeProvider;
import app.battery.BatteryChargeProviderImpl;
import app.context.ContextModule;
import app.module.AppModule;
import app.module.ContextProvider;
import app.overlay.OverlayWindowRepository;
import app.overlay.OverlayWindowRepositoryImpl;
import app.prefs.PrefsRepository;
import app.prefs.PrefsRepositoryImpl;
import app.rate.AppRater;
import app.rate.AppRaterImpl;
import app.rate.RateWithInAppReview;
import app.rate.ReviewHost;
import app.rating.PrefsDataStoreDataSource;
import app.rating.PrefsDataStoreDataSourceImpl;
import app.status.BatteryStatusRepository;
import app.status.BatteryStatusRepositoryImpl;

import com.selbevik.battery.widget.gamingbatterywidget.GamingBatteryWidgetApplication;
import com.selbevik.battery.widget.gamingbatterywidget.widget.BatteryWidget;
import com.google.android.play.core.review.testing.FakeReviewManager;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;

import feedback.FeedbackSender;
import feedback.FeedbackSenderImpl;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ApplicationComponentImpl extends ApplicationComponentBase {

  /**
   * Self-reference handed to the service and retained-activity builders.
   */
  public final ApplicationComponentImpl component = this;

  public final AppModule appModule;

  public final ContextModule contextModule;

  public Provider<BatteryChargeProvider> batteryChargeSourceProvider;

  public Provider<OverlayWindowRepository> owRepositoryProvider;

  public Provider<BatteryStatusRepository> batteryStatusRepositoryProvider;

  public Provider<PrefsDataStoreDataSource> prefsDataSourceProvider;

  public Provider<ReviewHost> reviewHostProvider;

  public Provider<PrefsRepository> prefsRepositoryProvider;

  public Provider<FeedbackSender> feedbackSenderProvider;

  public Provider<AppRater> appRaterProvider;

  /**
   * Providers are only assigned here; nothing is built until the first get() on a field. Every
   * field is set before the constructor returns, so a binding that pulls in another finds that
   * provider in place.
   */
  public ApplicationComponentImpl(
      AppModule appModuleParam,
      ContextModule contextModuleParam,
      ComponentConstructorMarker marker) {
    this.appModule = appModuleParam;
    this.contextModule = contextModuleParam;
    Provider<BatteryChargeProvider> chargeProvider = new ApplicationSwitchingProvider<>(this, 1);
    // DoubleCheck stores the first result of the inner provider, so later get() calls return that
    // same BatteryChargeProvider.
    this.batteryChargeSourceProvider = DoubleCheck.provider(chargeProvider);
    Provider<OverlayWindowRepository> owProvider = new ApplicationSwitchingProvider<>(this, 2);
    this.owRepositoryProvider = DoubleCheck.provider(owProvider);
    // Assigned after the charge and overlay providers, but since get() runs later this order does
    // not change which instances the status repository receives.
    Provider<BatteryStatusRepository> statusProvider = new ApplicationSwitchingProvider<>(this, 0);
    this.batteryStatusRepositoryProvider = DoubleCheck.provider(statusProvider);
    Provider<PrefsDataStoreDataSource> dataSourceProvider = new ApplicationSwitchingProvider<>(this, 3);
    this.prefsDataSourceProvider = DoubleCheck.provider(dataSourceProvider);
    Provider<ReviewHost> reviewProvider = new ApplicationSwitchingProvider<>(this, 4);
    this.reviewHostProvider = DoubleCheck.provider(reviewProvider);
    Provider<PrefsRepository> prefsProvider = new ApplicationSwitchingProvider<>(this, 5);
    this.prefsRepositoryProvider = DoubleCheck.provider(prefsProvider);
    Provider<FeedbackSender> senderProvider = new ApplicationSwitchingProvider<>(this, 6);
    this.feedbackSenderProvider = DoubleCheck.provider(senderProvider);
    Provider<AppRater> raterProvider = new ApplicationSwitchingProvider<>(this, 7);
    this.appRaterProvider = DoubleCheck.provider(raterProvider);
  }


  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder bound to this component; the null fills the constructor's
    // marker parameter.
    return new ServiceComponentBuilderImpl(component, null);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(component, null);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty set, so this component contributes no value for the fragment getContext
    // flag.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public void injectBatteryWidget(BatteryWidget widget) {
    // Both the widget and MonitorService receive this one cached status repository.
    widget.batteryStatusRepository = batteryStatusRepositoryProvider.get();
  }

  @Override
  public void injectApplication(GamingBatteryWidgetApplication application) {
  }

  /**
   * Builds one binding per id. 0 is the status repository, 1 the charge provider, 2 the overlay
   * window repository and 3 the prefs data source. 4 is the review host, 5 the prefs repository, 6
   * the feedback sender and 7 the app rater.
   */
  public static final class ApplicationSwitchingProvider<T> implements Provider<T> {
    /**
     * Get() reads providers from this component rather than capturing them, so it sees the
     * DoubleCheck-wrapped fields set in the constructor.
     */
    public final ApplicationComponentImpl component;

    public final int id;

    public ApplicationSwitchingProvider(ApplicationComponentImpl component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The id chosen in the constructor selects the binding to build. Ids outside 0 to 7 reach
      // the default branch and throw an AssertionError carrying the id.
      switch (id) {
        case 0: { // BatteryStatusRepository
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          // Asking for these two providers here builds them first if they do not exist yet, so
          // requesting the status repository creates both of its dependencies once.
          BatteryChargeProvider batteryChargeProvider = applicationComponent.batteryChargeSourceProvider.get();
          OverlayWindowRepository owRepository = component.owRepositoryProvider.get();
          // Only a null check on the module: a null AppModule throws NullPointerException before
          // anything is built.
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(batteryChargeProvider, "batteryChargeProvider");
          Intrinsics.checkNotNullParameter(owRepository, "owRepository");
          // appScope is read from GamingBatteryWidgetApplication at build time and must be set
          // before the first request. If it is still null, the Intrinsics call throws Kotlin's
          // UninitializedPropertyAccessException; the throw null after it is never reached and
          // only satisfies the compiler's flow analysis.
          CoroutineScope appScope = GamingBatteryWidgetApplication.appScope;
          if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScope");
            throw null;
          }
          return (T) new BatteryStatusRepositoryImpl(batteryChargeProvider, owRepository, appScope);
        }

        case 1: { // BatteryChargeProvider
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          Context context = ContextProvider.provideContext(applicationComponent.contextModule);
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(context, "context");
          // Same appScope precondition as case 0. Because case 0 builds this provider first, a
          // request for the status repository also runs this check.
          CoroutineScope appScope = GamingBatteryWidgetApplication.appScope;
          if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appScope");
            throw null;
          }
          return (T) new BatteryChargeProviderImpl(context, appScope);
        }

        case 2: { // OverlayWindowRepository
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          Context context = ContextProvider.provideContext(applicationComponent.contextModule);
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(context, "context");
          return (T) new OverlayWindowRepositoryImpl(context, null, null, 6);
        }

        case 3: { // PrefsDataStoreDataSource
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          Context context = ContextProvider.provideContext(applicationComponent.contextModule);
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(context, "context");
          return (T) new PrefsDataStoreDataSourceImpl(context);
        }

        case 4: { // ReviewHost
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          Context context = ContextProvider.provideContext(applicationComponent.contextModule);
          // Shares the cached prefs data source with MainActivity, the prefs repository and the
          // view models.
          PrefsDataStoreDataSource dataSource = component.prefsDataSourceProvider.get();
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(context, "context");
          Intrinsics.checkNotNullParameter(dataSource, "dataSource");
          Context applicationContext = context.getApplicationContext();
          // Uses the application context when getApplicationContext returns one, and otherwise
          // falls back to the context that was given.
          Context reviewContext = applicationContext != null ? applicationContext : context;
          // The Play Store's review service cannot run here: Play's served FakeReviewManager
          // stands in for it.
          FakeReviewManager reviewManager = new FakeReviewManager(reviewContext);
          // Review work done by RateWithInAppReview is handed the IO dispatcher.
          CoroutineDispatcher dispatcher = Dispatchers.getIO();
          return (T) new RateWithInAppReview(reviewManager, dataSource, dispatcher);
        }

        case 5: { // PrefsRepository
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          // Built on the same cached data source that case 3 provides.
          PrefsDataStoreDataSource prefsDataSource = applicationComponent.prefsDataSourceProvider.get();
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(prefsDataSource, "prefsDS");
          return (T) new PrefsRepositoryImpl(prefsDataSource);
        }

        case 6: { // FeedbackSender
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          Context context = ContextProvider.provideContext(applicationComponent.contextModule);
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(context, "context");
          return (T) new FeedbackSenderImpl(context);
        }

        case 7: { // AppRater
          ApplicationComponentImpl applicationComponent = component;
          AppModule appModule = applicationComponent.appModule;
          Context context = ContextProvider.provideContext(applicationComponent.contextModule);
          Objects.requireNonNull(appModule);
          Intrinsics.checkNotNullParameter(context, "context");
          return (T) new AppRaterImpl(context);
        }

        // Reached only for an id not handled above. The constructor creates providers with ids 0
        // to 7 only, so this branch catches a mismatched id.
        default: {
          int id = this.id;
          throw new AssertionError(id);
        }
      }
    }
  }
}
