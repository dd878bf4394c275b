/*
 * Builds and hands out the app's objects for the application, its services, retained activity
 * scopes, activities, fragments, views and view models. The outer class keeps one lazily created
 * instance each of the HTTP stack (logging interceptor, Cache, OkHttpClient, Moshi, Retrofit,
 * ApiInterface) and of AppDatabase and TempDatabase. Repositories, SharedPreferences lookups,
 * workers and view models are built fresh on every request from those shared objects. Inner
 * classes nest by lifetime: ActivityRetainedCImpl creates ActivityCImpl, which creates FragmentCI
 * and ViewCI, and every inner class reaches the outer singletons through its enclosing instance.
 * Workers and view models are found by fully qualified class name in maps whose values are
 * SwitchingProvider objects that dispatch on an integer id.
 */
package com.syrano.qkoshop;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.syrano.agentqkopy.ui.carpark.viewmodel.CarParkingViewModel;
import com.syrano.agentqkopy.ui.carpark.viewmodel.CarParkingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.AppDatabase;
import com.syrano.qkoshop.data.TempDatabase;
import com.syrano.qkoshop.data.repository.ChatRepository;
import com.syrano.qkoshop.data.repository.CouponRepository;
import com.syrano.qkoshop.data.repository.ProfileRepository;
import com.syrano.qkoshop.data.repository.QueueRepository;
import com.syrano.qkoshop.data.repository.ShopRepository;
import com.syrano.qkoshop.data.repository.UserRepository;
import com.syrano.qkoshop.data.repository.post.PostRepository;
import com.syrano.qkoshop.di.DataModule;
import com.syrano.qkoshop.di.DataModule_ProvideAppDbFactory;
import com.syrano.qkoshop.di.DataModule_ProvidePreferenceFactory;
import com.syrano.qkoshop.di.DataModule_ProvideTempDbFactory;
import com.syrano.qkoshop.di.NetworkModule;
import com.syrano.qkoshop.di.NetworkModule_ProvideApiServiceFactory;
import com.syrano.qkoshop.di.NetworkModule_ProvideCacheFactory;
import com.syrano.qkoshop.di.NetworkModule_ProvideInterceptorFactory;
import com.syrano.qkoshop.di.NetworkModule_ProvideMoshiFactory;
import com.syrano.qkoshop.di.NetworkModule_ProvideOkHttpClientFactory;
import com.syrano.qkoshop.di.NetworkModule_ProvideRetrofitFactory;
import com.syrano.qkoshop.ui.MainActivity;
import com.syrano.qkoshop.ui.MainActivity_MembersInjector;
import com.syrano.qkoshop.ui.SplashActivity;
import com.syrano.qkoshop.ui.SplashActivity_MembersInjector;
import com.syrano.qkoshop.ui.account.AccountFragment;
import com.syrano.qkoshop.ui.account.PlanFragment;
import com.syrano.qkoshop.ui.account.PlanViewModel;
import com.syrano.qkoshop.ui.account.PlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.chat.ChatFragment;
import com.syrano.qkoshop.ui.chat.ChatFragment_MembersInjector;
import com.syrano.qkoshop.ui.chat.ChatListFragment;
import com.syrano.qkoshop.ui.chat.ChatListFragment_MembersInjector;
import com.syrano.qkoshop.ui.chat.ChatViewModel;
import com.syrano.qkoshop.ui.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.chat.PostAudioViewModel;
import com.syrano.qkoshop.ui.chat.PostAudioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.coupon.CouponFragment;
import com.syrano.qkoshop.ui.coupon.CouponViewModel;
import com.syrano.qkoshop.ui.coupon.CouponViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.coupon.CreateCouponFragment;
import com.syrano.qkoshop.ui.create.PostFragment;
import com.syrano.qkoshop.ui.create.PostFragment_MembersInjector;
import com.syrano.qkoshop.ui.create.PostViewModel;
import com.syrano.qkoshop.ui.create.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.create.viewmodel.PostDocumentViewModel;
import com.syrano.qkoshop.ui.create.viewmodel.PostDocumentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel;
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.home.HomeFragment;
import com.syrano.qkoshop.ui.home.HomeFragment_MembersInjector;
import com.syrano.qkoshop.ui.home.HomeViewModel;
import com.syrano.qkoshop.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.payment.PaymentFragment;
import com.syrano.qkoshop.ui.payment.PaymentFragment_MembersInjector;
import com.syrano.qkoshop.ui.payment.PaymentViewModel;
import com.syrano.qkoshop.ui.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.product.EditProductFragment;
import com.syrano.qkoshop.ui.product.EditProductViewModel;
import com.syrano.qkoshop.ui.product.EditProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.product.ProductListFragment;
import com.syrano.qkoshop.ui.product.ProductViewModel;
import com.syrano.qkoshop.ui.product.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.profile.ChangePasswordFragment;
import com.syrano.qkoshop.ui.profile.EditProfileFragment;
import com.syrano.qkoshop.ui.profile.ProfileFragment;
import com.syrano.qkoshop.ui.profile.ProfileFragment_MembersInjector;
import com.syrano.qkoshop.ui.profile.ProfileViewModel;
import com.syrano.qkoshop.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.queue.QueueFragment;
import com.syrano.qkoshop.ui.queue.QueueFragment_MembersInjector;
import com.syrano.qkoshop.ui.queue.QueueViewModel;
import com.syrano.qkoshop.ui.queue.QueueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.settings.SettingsFragment;
import com.syrano.qkoshop.ui.settings.SettingsViewModel;
import com.syrano.qkoshop.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.shop.AddActivity;
import com.syrano.qkoshop.ui.shop.EditShopActivity;
import com.syrano.qkoshop.ui.shop.MainViewModel;
import com.syrano.qkoshop.ui.shop.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syrano.qkoshop.ui.shop.ManageParkingActivity;
import com.syrano.qkoshop.ui.signup.SignupActivity;
import com.syrano.qkoshop.ui.signup.SignupActivity_MembersInjector;
import com.syrano.qkoshop.workers.AutoReplyWorker;
import com.syrano.qkoshop.workers.AutoReplyWorker_AssistedFactory;
import com.syrano.qkoshop.workers.ChatNotificationWorker;
import com.syrano.qkoshop.workers.ChatNotificationWorker_AssistedFactory;
import com.syrano.ui.signup.ProfileUpdateActivity;
import com.syrano.ui.signup.SignUpViewModel;
import com.syrano.ui.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Every object memoized in this class lives as long as this instance. Child scopes read those
 * objects through the implicit outer reference rather than holding copies, so one instance of this
 * class means one database, one API service and one HTTP client for the whole process that uses
 * it.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Source of both the application Context and the Application. Builder.build refuses to run
   * without it, so it is never null once an instance exists.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Filled on first use without a lock. The field is volatile so that other threads see the stored
   * provider. If two threads race, each may store its own SwitchingProvider, which does no harm
   * because a SwitchingProvider carries only its id and the outer reference.
   */
  private volatile Provider<AutoReplyWorker_AssistedFactory> autoReplyWorker_AssistedFactoryProvider;

  private volatile Provider<ChatNotificationWorker_AssistedFactory> chatNotificationWorker_AssistedFactoryProvider;

  /**
   * Starts as its own fresh MemoizedSentinel. appDatabase() replaces it with the real AppDatabase
   * at most once. Until then the sentinel object also serves as the lock for that first creation,
   * so each singleton locks on a different object.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  /**
   * Either supplied through the builder or created there with its no-argument constructor. It is
   * passed to every DataModule factory call: database, temp database and preferences.
   */
  private final DataModule dataModule;

  /**
   * The memo fields from here down follow the sentinel pattern of appDatabase. The network fields
   * form a chain: apiInterface() needs retrofit(), which needs okHttpClient() and moshi(), and
   * okHttpClient() needs httpLoggingInterceptor(), cache() and sharedPreferences().
   */
  private volatile Object httpLoggingInterceptor = new MemoizedSentinel();

  private volatile Object cache = new MemoizedSentinel();

  private volatile Object okHttpClient = new MemoizedSentinel();

  private volatile Object moshi = new MemoizedSentinel();

  private volatile Object retrofit = new MemoizedSentinel();

  private final NetworkModule networkModule;

  private volatile Object apiInterface = new MemoizedSentinel();

  private volatile Object tempDatabase = new MemoizedSentinel();

  /**
   * Only Builder.build calls this, and only after filling in the defaults, so all three modules
   * arrive non-null.
   */
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam,
      NetworkModule networkModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.dataModule = dataModuleParam;
    this.networkModule = networkModuleParam;
  }

  /**
   * Entry point for creating the root object. The caller must set applicationContextModule before
   * build(), or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to injectApp2, which sets the App's preferences and its worker factory.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * Returns a new builder on each call, so each service gets its own ServiceCImpl and nothing is
   * cached between services.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * A new builder per call, so each retained scope gets its own ActivityRetainedCImpl and with it
   * its own memoized lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Double-checked lazy creation. The unlocked read returns at once after the first success.
   * Otherwise the method locks on the sentinel and reads the field again, because another thread
   * may have finished creating the service while this one waited. The first call also triggers
   * retrofit() and, through it, the whole HTTP stack.
   */
  private ApiInterface apiInterface() {
    Object local = apiInterface;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = apiInterface;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideApiServiceFactory.provideApiService(networkModule, retrofit());
          // DoubleCheck.reentrantCheck throws IllegalStateException if the field already holds a
          // different real object. Only a recursive call made during the provider call above could
          // have stored one. A field that still holds the sentinel, or the same object, passes.
          DoubleCheck.reentrantCheck(apiInterface, local);
          apiInterface = local;
        }
      }
    }
    return (ApiInterface) local;
  }

  /**
   * Same lazy pattern. The database is built from the application Context rather than an Activity,
   * so it can outlive any screen. This single instance is shared by UserRepository,
   * ProfileRepository, QueueRepository, CouponRepository and ShopRepository.
   */
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideAppDbFactory.provideAppDb(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(appDatabase, local);
          appDatabase = local;
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Built once from NetworkModule alone. okHttpClient() is its only caller in this class.
   */
  private HttpLoggingInterceptor httpLoggingInterceptor() {
    Object local = httpLoggingInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpLoggingInterceptor;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideInterceptorFactory.provideInterceptor(networkModule);
          DoubleCheck.reentrantCheck(httpLoggingInterceptor, local);
          httpLoggingInterceptor = local;
        }
      }
    }
    return (HttpLoggingInterceptor) local;
  }

  /**
   * Created once from the application Context and passed only to okHttpClient().
   */
  private Cache cache() {
    Object local = cache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cache;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideCacheFactory.provideCache(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(cache, local);
          cache = local;
        }
      }
    }
    return (Cache) local;
  }

  /**
   * The first call nests locks. While it holds this sentinel, it calls httpLoggingInterceptor()
   * and cache(), each of which may take its own sentinel's lock. It also calls
   * sharedPreferences(), which is not memoized and returns whatever providePreference yields at
   * that moment.
   */
  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right. On the first call the interceptor is therefore
          // created before the cache, and both exist before the preferences are looked up.
          local = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, httpLoggingInterceptor(), cache(), sharedPreferences());
          DoubleCheck.reentrantCheck(okHttpClient, local);
          okHttpClient = local;
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Built once from NetworkModule alone. retrofit() is its only caller.
   */
  private Moshi moshi() {
    Object local = moshi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideMoshiFactory.provideMoshi(networkModule);
          DoubleCheck.reentrantCheck(moshi, local);
          moshi = local;
        }
      }
    }
    return (Moshi) local;
  }

  /**
   * On the first call of apiInterface() the locks are taken outermost first: apiInterface,
   * retrofit, okHttpClient, and then the interceptor and cache sentinels one after the other. Each
   * inner lock is released before the outer one.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClient(), moshi());
          DoubleCheck.reentrantCheck(retrofit, local);
          retrofit = local;
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * Runs once for each worker the factory creates. appContext and params come from WorkManager at
   * run time, while the UserRepository is built new on every call.
   */
  private AutoReplyWorker autoReplyWorker(Context appContext, WorkerParameters params) {
    return new AutoReplyWorker(appContext, params, userRepository());
  }

  /**
   * Not memoized: each call constructs a new UserRepository, though every one wraps the same
   * AppDatabase and ApiInterface singletons. Any state a UserRepository keeps in its own fields is
   * therefore not shared between its users.
   */
  private UserRepository userRepository() {
    return new UserRepository(appDatabase(), apiInterface());
  }

  /**
   * Lazy singleton made like appDatabase(), but through provideTempDb. chatRepository() is its
   * only reader.
   */
  private TempDatabase tempDatabase() {
    Object local = tempDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tempDatabase;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideTempDbFactory.provideTempDb(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(tempDatabase, local);
          tempDatabase = local;
        }
      }
    }
    return (TempDatabase) local;
  }

  /**
   * A new ChatRepository per call. It combines a new UserRepository with the shared TempDatabase.
   */
  private ChatRepository chatRepository() {
    return new ChatRepository(userRepository(), tempDatabase());
  }

  /**
   * Like autoReplyWorker, except that each worker gets a fresh ChatRepository, which in turn has
   * its own new UserRepository.
   */
  private ChatNotificationWorker chatNotificationWorker(Context appContext,
      WorkerParameters params) {
    return new ChatNotificationWorker(appContext, params, chatRepository());
  }

  /**
   * Built anew on each call from the worker map. injectApp2 is its only caller, so App receives
   * one factory for each injectApp call.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  /**
   * Keys are fully qualified worker class names, and HiltWorkerFactory looks up the class name
   * that WorkManager asks for. For example, a request for
   * com.syrano.qkoshop.workers.ChatNotificationWorker finds the provider with id 1. Its get()
   * returns a factory, and that factory's create builds the worker with a new ChatRepository. A
   * class name missing from this map gets no factory from these two entries.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    Provider<AutoReplyWorker_AssistedFactory> autoReplyWorker_AssistedFactoryProvider = autoReplyWorker_AssistedFactoryProvider();
    Provider<ChatNotificationWorker_AssistedFactory> chatNotificationWorker_AssistedFactoryProvider = chatNotificationWorker_AssistedFactoryProvider();
    // The raw Provider casts widen each specific provider to the map's wildcard value type. The
    // map holds exactly these two entries and cannot be changed after creation.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.syrano.qkoshop.workers.AutoReplyWorker", (Provider) autoReplyWorker_AssistedFactoryProvider, "com.syrano.qkoshop.workers.ChatNotificationWorker", (Provider) chatNotificationWorker_AssistedFactoryProvider);
  }

  /**
   * Returns a new anonymous factory on each call. The factory keeps no state and forwards create
   * to autoReplyWorker, so every worker built through it still gets a fresh UserRepository.
   */
  private AutoReplyWorker_AssistedFactory autoReplyWorker_AssistedFactory() {
    return new AutoReplyWorker_AssistedFactory() {
      @Override
      public AutoReplyWorker create(Context appContext, WorkerParameters params) {
        return DaggerApp_HiltComponents_SingletonC.this.autoReplyWorker(appContext, params);
      }
    };
  }

  /**
   * Unlocked lazy creation, as described for the field. Later calls return the stored provider, so
   * the worker map always sees the same provider object once it has been stored.
   */
  private Provider<AutoReplyWorker_AssistedFactory> autoReplyWorker_AssistedFactoryProvider() {
    Provider provider = autoReplyWorker_AssistedFactoryProvider;
    if (provider == null) {
      // Id 0 must match case 0 in SwitchingProvider.get. If one changed without the other, get()
      // would return the wrong factory type, and the unchecked cast would fail only where the
      // result is used.
      provider = new SwitchingProvider<>(0);
      autoReplyWorker_AssistedFactoryProvider = provider;
    }
    return provider;
  }

  /**
   * Same shape as autoReplyWorker_AssistedFactory: a stateless factory that forwards create to
   * chatNotificationWorker.
   */
  private ChatNotificationWorker_AssistedFactory chatNotificationWorker_AssistedFactory() {
    return new ChatNotificationWorker_AssistedFactory() {
      @Override
      public ChatNotificationWorker create(Context appContext, WorkerParameters params) {
        return DaggerApp_HiltComponents_SingletonC.this.chatNotificationWorker(appContext, params);
      }
    };
  }

  private Provider<ChatNotificationWorker_AssistedFactory> chatNotificationWorker_AssistedFactoryProvider(
      ) {
    Provider provider = chatNotificationWorker_AssistedFactoryProvider;
    if (provider == null) {
      // Id 1 pairs with case 1 in SwitchingProvider.get, as id 0 does for the auto-reply factory.
      provider = new SwitchingProvider<>(1);
      chatNotificationWorker_AssistedFactoryProvider = provider;
    }
    return provider;
  }

  /**
   * Sets the preferences first and then the worker factory, which builds the worker map as a side
   * effect. It returns the same instance; injectApp discards the return value.
   */
  private App injectApp2(App instance) {
    App_MembersInjector.injectPreferences(instance, sharedPreferences());
    App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  /**
   * Not memoized here. Every injection point and every repository calls providePreference again
   * with the application Context, so whether callers share one object depends on what DataModule
   * returns.
   */
  private SharedPreferences sharedPreferences() {
    return DataModule_ProvidePreferenceFactory.providePreference(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * One class serves both worker factory bindings by switching on id. get() caches nothing, so
   * each call creates a new factory object.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.syrano.qkoshop.workers.AutoReplyWorker_AssistedFactory
        return (T) DaggerApp_HiltComponents_SingletonC.this.autoReplyWorker_AssistedFactory();

        case 1: // com.syrano.qkoshop.workers.ChatNotificationWorker_AssistedFactory
        return (T) DaggerApp_HiltComponents_SingletonC.this.chatNotificationWorker_AssistedFactory();

        // An id other than 0 or 1 is never created in this class; such an id would surface as an
        // AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects modules for the constructor. Each setter rejects null through
   * Preconditions.checkNotNull, which throws NullPointerException, and returns the builder for
   * chaining.
   */
  public final static class Builder {
    private ApplicationContextModule applicationContextModule;

    private DataModule dataModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // throw null raises a NullPointerException on every call, so this setter never returns a
      // builder.
      throw null;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
     * that module was never set. DataModule and NetworkModule fall back to no-argument instances,
     * so callers may pass their own or omit both. Calling build twice yields two objects with
     * separate memoized singletons, even though they share the module objects.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, dataModule, networkModule);
    }
  }

  /**
   * Takes no inputs; each build returns a new retained scope.
   */
  public final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Owns one lifecycle object for as long as it lives and creates the activity builders.
   * ViewModelCBuilder is nested here rather than under an activity, so view models are tied to
   * this retained scope's builder path.
   */
  public final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    /**
     * Same sentinel-locked lazy creation as the outer singletons, scoped to this retained
     * instance. It returns Object, and getActivityRetainedLifecycle performs the cast.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(lifecycle, local);
            lifecycle = local;
          }
        }
      }
      return local;
    }

    /**
     * A new builder per call; each activity built through it gets its own ActivityCImpl.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Requires an Activity. The setter throws NullPointerException on null, and build throws
     * IllegalStateException if the setter was never called.
     */
    public final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Injects members into activities and hands out fragment, view and view-model builders for one
     * activity. Everything it injects comes from the outer singletons or from repositories built
     * per call.
     */
    public final class ActivityCImpl extends App_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activityParam) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
      }

      /**
       * AddActivity, ManageParkingActivity, ProfileUpdateActivity and EditShopActivity get nothing
       * from this class. Their inject methods return without touching the instance.
       */
      @Override
      public void injectAddActivity(AddActivity addActivity) {
      }

      @Override
      public void injectManageParkingActivity(ManageParkingActivity manageParkingActivity) {
      }

      @Override
      public void injectSignupActivity(SignupActivity signupActivity) {
        injectSignupActivity2(signupActivity);
      }

      @Override
      public void injectProfileUpdateActivity(ProfileUpdateActivity profileUpdateActivity) {
      }

      @Override
      public void injectEditShopActivity(EditShopActivity editShopActivity) {
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      /**
       * Eighteen keys, one from each KeyModule factory, matching the eighteen view model bindings
       * in ViewModelCImpl. A new set is built on each call. The two ProductViewModel key factories
       * come from different packages, which keeps them distinct.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return ImmutableSet.<String>of(CarParkingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CouponViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostAudioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostDocumentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.syrano.qkoshop.ui.shop.ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QueueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * Combines the Application, the key set and a new ViewModelCBuilder. View models whose key
       * is in the set are then created through a ViewModelCImpl that is built from the
       * SavedStateHandle Hilt supplies. Each call rebuilds both the key set and the builder.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, getViewModelKeys(), new ViewModelCBuilder());
      }

      /**
       * MainActivity gets a new ProfileRepository, built over the shared database and API,
       * together with the preferences.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectProfileRepository(instance, profileRepository());
        MainActivity_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
        return instance;
      }

      private SplashActivity injectSplashActivity2(SplashActivity instance) {
        SplashActivity_MembersInjector.injectPreference(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
        return instance;
      }

      private SignupActivity injectSignupActivity2(SignupActivity instance) {
        SignupActivity_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
        return instance;
      }

      /**
       * Mirrors ViewModelCImpl.profileRepository. Both build a new instance per call, so the
       * activity's repository and any view model's repository are separate objects over the same
       * singletons.
       */
      private ProfileRepository profileRepository() {
        return new ProfileRepository(DaggerApp_HiltComponents_SingletonC.this.appDatabase(), DaggerApp_HiltComponents_SingletonC.this.apiInterface());
      }

      /**
       * Requires a Fragment. A null fragment throws at the setter, and a missing one throws at
       * build.
       */
      public final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(fragment);
        }
      }

      /**
       * Same contract as the fragment builder, for a View.
       */
      public final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private View view;

        private ViewCBuilder() {
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(view);
        }
      }

      /**
       * Declares no injection methods. It is built for any view and holds nothing.
       */
      public final class ViewCI extends App_HiltComponents.ViewC {
        private ViewCI(View viewParam) {
        }
      }

      /**
       * Injects fragments and creates the builders for views inside them. It keeps no fields, so
       * all its objects come through ActivityCImpl and the outer class.
       */
      public final class FragmentCI extends App_HiltComponents.FragmentC {
        private FragmentCI(Fragment fragmentParam) {
        }

        /**
         * Delegates to the owning activity, so fragments use the same key set and view-model
         * builder path as their activity. A fresh factory factory is still built on each call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Account, Coupon, CreateCoupon, Plan, EditProfile, Settings, ChangePassword, EditProduct
         * and ProductList fragments receive nothing from this class. Their inject methods have
         * empty bodies.
         */
        @Override
        public void injectAccountFragment(AccountFragment accountFragment) {
        }

        @Override
        public void injectCouponFragment(CouponFragment couponFragment) {
        }

        @Override
        public void injectCreateCouponFragment(CreateCouponFragment createCouponFragment) {
        }

        @Override
        public void injectPlanFragment(PlanFragment planFragment) {
        }

        @Override
        public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        }

        @Override
        public void injectPostFragment(PostFragment postFragment) {
          injectPostFragment2(postFragment);
        }

        @Override
        public void injectQueueFragment(QueueFragment queueFragment) {
          injectQueueFragment2(queueFragment);
        }

        @Override
        public void injectPaymentFragment(PaymentFragment paymentFragment) {
          injectPaymentFragment2(paymentFragment);
        }

        @Override
        public void injectEditProductFragment(EditProductFragment editProductFragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
          injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectChatListFragment(ChatListFragment chatListFragment) {
          injectChatListFragment2(chatListFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectProductListFragment(ProductListFragment productListFragment) {
        }

        @Override
        public void injectChatFragment(ChatFragment chatFragment) {
          injectChatFragment2(chatFragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Seven fragments (Profile, Queue, Payment, ChatList, Home, Chat and Post) receive only
         * SharedPreferences, each through its own members injector. Each one triggers a separate
         * providePreference call.
         */
        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
          ProfileFragment_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
          return instance;
        }

        private QueueFragment injectQueueFragment2(QueueFragment instance) {
          QueueFragment_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
          return instance;
        }

        private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
          PaymentFragment_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
          return instance;
        }

        private ChatListFragment injectChatListFragment2(ChatListFragment instance) {
          ChatListFragment_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
          return instance;
        }

        private HomeFragment injectHomeFragment2(HomeFragment instance) {
          HomeFragment_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
          return instance;
        }

        private ChatFragment injectChatFragment2(ChatFragment instance) {
          ChatFragment_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
          return instance;
        }

        private PostFragment injectPostFragment2(PostFragment instance) {
          PostFragment_MembersInjector.injectPreferences(instance, DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
          return instance;
        }

        /**
         * Requires a View, with the same null and missing-value checks as ViewCBuilder. It is used
         * for views attached to a fragment.
         */
        public final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(view);
          }
        }

        public final class ViewWithFragmentCI extends App_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCI(View viewParam) {
          }
        }
      }
    }

    /**
     * Needs a SavedStateHandle: the setter throws NullPointerException on null, and build throws
     * IllegalStateException if it was never set. A new ViewModelCImpl comes from each build.
     */
    public final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder() {
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public App_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Builds the eighteen view models listed in getHiltViewModelMap. Each provider field is
     * created on first call. Repositories and view models are new on each get, while the database,
     * API and HTTP objects come from the outer singletons.
     */
    public final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
      private volatile Provider<CarParkingViewModel> carParkingViewModelProvider;

      private volatile Provider<ChatViewModel> chatViewModelProvider;

      private volatile Provider<CouponViewModel> couponViewModelProvider;

      private volatile Provider<EditProductViewModel> editProductViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<PaymentViewModel> paymentViewModelProvider;

      private volatile Provider<PlanViewModel> planViewModelProvider;

      private volatile Provider<PostAudioViewModel> postAudioViewModelProvider;

      private volatile Provider<PostDocumentViewModel> postDocumentViewModelProvider;

      private volatile Provider<PostImageViewModel> postImageViewModelProvider;

      private volatile Provider<PostViewModel> postViewModelProvider;

      private volatile Provider<ProductViewModel> productViewModelProvider;

      private volatile Provider<com.syrano.qkoshop.ui.shop.ProductViewModel> productViewModelProvider2;

      private volatile Provider<ProfileViewModel> profileViewModelProvider;

      private volatile Provider<QueueViewModel> queueViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<SignUpViewModel> signUpViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
      }

      /**
       * Always the application Context from the outer module, never an Activity, so view models
       * that keep it do not hold a screen.
       */
      private Context applicationContext() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC.this.applicationContextModule);
      }

      /**
       * A new QueueRepository per call. Carpark, Home, Main, Payment, Post, shop Product, Queue
       * and SignUp view models each get their own, while all of them share AppDatabase and
       * ApiInterface.
       */
      private QueueRepository queueRepository() {
        return new QueueRepository(DaggerApp_HiltComponents_SingletonC.this.appDatabase(), DaggerApp_HiltComponents_SingletonC.this.apiInterface(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences(), applicationContext());
      }

      private CouponRepository couponRepository() {
        return new CouponRepository(DaggerApp_HiltComponents_SingletonC.this.appDatabase(), DaggerApp_HiltComponents_SingletonC.this.apiInterface());
      }

      private PostRepository postRepository() {
        return new PostRepository(DaggerApp_HiltComponents_SingletonC.this.apiInterface());
      }

      /**
       * Note the parameter order: the API comes before the database here, which differs from the
       * other repositories. The arguments are positional, so swapping them would not compile only
       * when the types differ, as they do here.
       */
      private ShopRepository shopRepository() {
        return new ShopRepository(DaggerApp_HiltComponents_SingletonC.this.apiInterface(), DaggerApp_HiltComponents_SingletonC.this.appDatabase(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
      }

      private ProfileRepository profileRepository() {
        return new ProfileRepository(DaggerApp_HiltComponents_SingletonC.this.appDatabase(), DaggerApp_HiltComponents_SingletonC.this.apiInterface());
      }

      private CarParkingViewModel carParkingViewModel() {
        return new CarParkingViewModel(queueRepository(), applicationContext());
      }

      /**
       * Receives its own new UserRepository. Chat state kept in that repository is therefore not
       * visible to other view models.
       */
      private ChatViewModel chatViewModel() {
        return new ChatViewModel(DaggerApp_HiltComponents_SingletonC.this.userRepository());
      }

      private CouponViewModel couponViewModel() {
        return new CouponViewModel(couponRepository(), applicationContext());
      }

      private EditProductViewModel editProductViewModel() {
        return new EditProductViewModel(shopRepository());
      }

      private HomeViewModel homeViewModel() {
        return new HomeViewModel(queueRepository(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences(), applicationContext());
      }

      /**
       * Builds two repositories per call: a new QueueRepository and a new UserRepository, both
       * over the shared AppDatabase and ApiInterface.
       */
      private MainViewModel mainViewModel() {
        return new MainViewModel(queueRepository(), DaggerApp_HiltComponents_SingletonC.this.userRepository(), applicationContext(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
      }

      private PaymentViewModel paymentViewModel() {
        return new PaymentViewModel(applicationContext(), queueRepository(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
      }

      private PlanViewModel planViewModel() {
        return new PlanViewModel(DaggerApp_HiltComponents_SingletonC.this.userRepository());
      }

      private PostAudioViewModel postAudioViewModel() {
        return new PostAudioViewModel(postRepository(), applicationContext());
      }

      private PostDocumentViewModel postDocumentViewModel() {
        return new PostDocumentViewModel(postRepository(), applicationContext());
      }

      private PostImageViewModel postImageViewModel() {
        return new PostImageViewModel(applicationContext(), postRepository());
      }

      /**
       * Builds two repositories per call. PostRepository wraps only the API, while QueueRepository
       * adds the database, the preferences and the Context.
       */
      private PostViewModel postViewModel() {
        return new PostViewModel(applicationContext(), postRepository(), queueRepository(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
      }

      private ProductViewModel productViewModel() {
        return new ProductViewModel(applicationContext(), shopRepository());
      }

      /**
       * Builds the ProductViewModel from the shop package, which is distinct from the product
       * package's class of the same simple name. It depends only on a QueueRepository.
       */
      private com.syrano.qkoshop.ui.shop.ProductViewModel productViewModel2() {
        return new com.syrano.qkoshop.ui.shop.ProductViewModel(queueRepository());
      }

      /**
       * applicationContext() is called twice and fills the first and the last constructor
       * parameter; both receive the same application Context.
       */
      private ProfileViewModel profileViewModel() {
        return new ProfileViewModel(applicationContext(), profileRepository(), DaggerApp_HiltComponents_SingletonC.this.userRepository(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences(), applicationContext());
      }

      private QueueViewModel queueViewModel() {
        return new QueueViewModel(applicationContext(), queueRepository());
      }

      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(DaggerApp_HiltComponents_SingletonC.this.userRepository(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences());
      }

      private SignUpViewModel signUpViewModel() {
        return new SignUpViewModel(queueRepository(), DaggerApp_HiltComponents_SingletonC.this.userRepository(), DaggerApp_HiltComponents_SingletonC.this.sharedPreferences(), applicationContext());
      }

      /**
       * Unlocked lazy creation, as with the worker providers. Id 0 ties this field to case 0 in
       * SwitchingProvider.get below. Each getter from here to signUpViewModelProvider uses the
       * next id in declaration order, 0 through 17.
       */
      private Provider<CarParkingViewModel> carParkingViewModelProvider() {
        Provider provider = carParkingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          carParkingViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<ChatViewModel> chatViewModelProvider() {
        Provider provider = chatViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          chatViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<CouponViewModel> couponViewModelProvider() {
        Provider provider = couponViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          couponViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<EditProductViewModel> editProductViewModelProvider() {
        Provider provider = editProductViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          editProductViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<HomeViewModel> homeViewModelProvider() {
        Provider provider = homeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          homeViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<MainViewModel> mainViewModelProvider() {
        Provider provider = mainViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          mainViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PaymentViewModel> paymentViewModelProvider() {
        Provider provider = paymentViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          paymentViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PlanViewModel> planViewModelProvider() {
        Provider provider = planViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          planViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PostAudioViewModel> postAudioViewModelProvider() {
        Provider provider = postAudioViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          postAudioViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PostDocumentViewModel> postDocumentViewModelProvider() {
        Provider provider = postDocumentViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          postDocumentViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PostImageViewModel> postImageViewModelProvider() {
        Provider provider = postImageViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(10);
          postImageViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<PostViewModel> postViewModelProvider() {
        Provider provider = postViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          postViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<ProductViewModel> productViewModelProvider() {
        Provider provider = productViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          productViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<com.syrano.qkoshop.ui.shop.ProductViewModel> productViewModelProvider2() {
        Provider provider = productViewModelProvider2;
        if (provider == null) {
          provider = new SwitchingProvider<>(13);
          productViewModelProvider2 = provider;
        }
        return provider;
      }

      private Provider<ProfileViewModel> profileViewModelProvider() {
        Provider provider = profileViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(14);
          profileViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<QueueViewModel> queueViewModelProvider() {
        Provider provider = queueViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(15);
          queueViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Provider provider = settingsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(16);
          settingsViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<SignUpViewModel> signUpViewModelProvider() {
        Provider provider = signUpViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(17);
          signUpViewModelProvider = provider;
        }
        return provider;
      }

      /**
       * Maps each view model class name to its provider, and builderWithExpectedSize(18) presizes
       * for exactly these eighteen entries. ImmutableMap.Builder.build throws
       * IllegalArgumentException on a duplicate key, so the two ProductViewModel entries must keep
       * their different package prefixes. For example, com.syrano.qkoshop.ui.queue.QueueViewModel
       * maps to queueViewModelProvider(), a SwitchingProvider with id 15, whose get() calls
       * queueViewModel().
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(18).put("com.syrano.agentqkopy.ui.carpark.viewmodel.CarParkingViewModel", ((Provider) carParkingViewModelProvider())).put("com.syrano.qkoshop.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider())).put("com.syrano.qkoshop.ui.coupon.CouponViewModel", ((Provider) couponViewModelProvider())).put("com.syrano.qkoshop.ui.product.EditProductViewModel", ((Provider) editProductViewModelProvider())).put("com.syrano.qkoshop.ui.home.HomeViewModel", ((Provider) homeViewModelProvider())).put("com.syrano.qkoshop.ui.shop.MainViewModel", ((Provider) mainViewModelProvider())).put("com.syrano.qkoshop.ui.payment.PaymentViewModel", ((Provider) paymentViewModelProvider())).put("com.syrano.qkoshop.ui.account.PlanViewModel", ((Provider) planViewModelProvider())).put("com.syrano.qkoshop.ui.chat.PostAudioViewModel", ((Provider) postAudioViewModelProvider())).put("com.syrano.qkoshop.ui.create.viewmodel.PostDocumentViewModel", ((Provider) postDocumentViewModelProvider())).put("com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel", ((Provider) postImageViewModelProvider())).put("com.syrano.qkoshop.ui.create.PostViewModel", ((Provider) postViewModelProvider())).put("com.syrano.qkoshop.ui.product.ProductViewModel", ((Provider) productViewModelProvider())).put("com.syrano.qkoshop.ui.shop.ProductViewModel", ((Provider) productViewModelProvider2())).put("com.syrano.qkoshop.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider())).put("com.syrano.qkoshop.ui.queue.QueueViewModel", ((Provider) queueViewModelProvider())).put("com.syrano.qkoshop.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("com.syrano.ui.signup.SignUpViewModel", ((Provider) signUpViewModelProvider())).build();
      }

      /**
       * Shadows the outer SwitchingProvider; ids here refer to view models, not workers. Each
       * get() builds a new view model and keeps no instance.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.syrano.agentqkopy.ui.carpark.viewmodel.CarParkingViewModel
            return (T) ViewModelCImpl.this.carParkingViewModel();

            case 1: // com.syrano.qkoshop.ui.chat.ChatViewModel
            return (T) ViewModelCImpl.this.chatViewModel();

            case 2: // com.syrano.qkoshop.ui.coupon.CouponViewModel
            return (T) ViewModelCImpl.this.couponViewModel();

            case 3: // com.syrano.qkoshop.ui.product.EditProductViewModel
            return (T) ViewModelCImpl.this.editProductViewModel();

            case 4: // com.syrano.qkoshop.ui.home.HomeViewModel
            return (T) ViewModelCImpl.this.homeViewModel();

            case 5: // com.syrano.qkoshop.ui.shop.MainViewModel
            return (T) ViewModelCImpl.this.mainViewModel();

            case 6: // com.syrano.qkoshop.ui.payment.PaymentViewModel
            return (T) ViewModelCImpl.this.paymentViewModel();

            case 7: // com.syrano.qkoshop.ui.account.PlanViewModel
            return (T) ViewModelCImpl.this.planViewModel();

            case 8: // com.syrano.qkoshop.ui.chat.PostAudioViewModel
            return (T) ViewModelCImpl.this.postAudioViewModel();

            case 9: // com.syrano.qkoshop.ui.create.viewmodel.PostDocumentViewModel
            return (T) ViewModelCImpl.this.postDocumentViewModel();

            case 10: // com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
            return (T) ViewModelCImpl.this.postImageViewModel();

            case 11: // com.syrano.qkoshop.ui.create.PostViewModel
            return (T) ViewModelCImpl.this.postViewModel();

            case 12: // com.syrano.qkoshop.ui.product.ProductViewModel
            return (T) ViewModelCImpl.this.productViewModel();

            case 13: // com.syrano.qkoshop.ui.shop.ProductViewModel
            return (T) ViewModelCImpl.this.productViewModel2();

            case 14: // com.syrano.qkoshop.ui.profile.ProfileViewModel
            return (T) ViewModelCImpl.this.profileViewModel();

            case 15: // com.syrano.qkoshop.ui.queue.QueueViewModel
            return (T) ViewModelCImpl.this.queueViewModel();

            case 16: // com.syrano.qkoshop.ui.settings.SettingsViewModel
            return (T) ViewModelCImpl.this.settingsViewModel();

            case 17: // com.syrano.ui.signup.SignUpViewModel
            return (T) ViewModelCImpl.this.signUpViewModel();

            // Only ids 0 to 17 are created by the getters above. Any other id would raise an
            // AssertionError carrying that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Requires a Service. A null service throws NullPointerException at the setter, and a missing
   * one throws IllegalStateException at build.
   */
  public final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds nothing and injects nothing into a service; only its builder checks the Service
   * argument.
   */
  public final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }
}
