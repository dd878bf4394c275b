/*
 * Defines the app's dependency-injection component tree as abstract nested classes. SingletonC is
 * the root, with ServiceC and ActivityRetainedC below it. ActivityRetainedC leads to ActivityC,
 * which leads to FragmentC, ViewC and ViewModelC, and FragmentC leads to ViewWithFragmentC. Each
 * component exposes builders for the components directly under it, so a fragment component is
 * reached by walking singleton, retained, activity, then fragment. The BuilderModule interfaces
 * bind each nested Builder to the library builder type, so library code can ask for it without
 * knowing these classes. ActivityC and FragmentC also implement the per-screen injector
 * interfaces, so each instance injects every listed screen.
 */
package com.syrano.qkoshop;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.syrano.qkoshop.ui.MainActivity_GeneratedInjector;
import com.syrano.qkoshop.ui.SplashActivity_GeneratedInjector;
import com.syrano.qkoshop.ui.account.AccountFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.account.PlanFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.chat.ChatFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.chat.ChatListFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.coupon.CouponFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.coupon.CreateCouponFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.create.PostFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.home.HomeFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.payment.PaymentFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.product.EditProductFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.product.ProductListFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.profile.ChangePasswordFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.profile.EditProfileFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.profile.ProfileFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.queue.QueueFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.settings.SettingsFragment_GeneratedInjector;
import com.syrano.qkoshop.ui.shop.AddActivity_GeneratedInjector;
import com.syrano.qkoshop.ui.shop.EditShopActivity_GeneratedInjector;
import com.syrano.qkoshop.ui.shop.ManageParkingActivity_GeneratedInjector;
import com.syrano.qkoshop.ui.signup.SignupActivity_GeneratedInjector;
import com.syrano.ui.signup.ProfileUpdateActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class App_HiltComponents {
  /**
   * The holder is never instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Lets a request for ServiceComponentBuilder be satisfied by ServiceC.Builder. Each sibling
   * BuilderModule does the same for its own component.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * service(Service) supplies the service that is bound inside the component, and it must be
     * called before build().
     */
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * This component lives across activity configuration changes. The activity builder it exposes
   * creates activity components beneath it, so those components can reach what is scoped here.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * One activity component injects all seven listed activities, because it implements each of
   * their injector interfaces.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      AddActivity_GeneratedInjector,
      EditShopActivity_GeneratedInjector,
      ManageParkingActivity_GeneratedInjector,
      SignupActivity_GeneratedInjector,
      ProfileUpdateActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The view-model factory uses these two methods. The key set lists the view model class names
     * to create through ViewModelC, and the builder makes a ViewModelC for each view model.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keys have the same form as the string KeyModule.provide returns, which is a fully qualified
     * class name.
     */
    public abstract Set<String> getViewModelKeys();

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * activity(Activity) supplies the activity instance that the component binds, and it must be
     * called before build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * A ViewModelC is built per view model with its SavedStateHandle. getHiltViewModelMap maps
   * class-name keys to ViewModel providers, and the key set from ActivityC is checked against this
   * map.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }
  }

  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * One fragment component injects all sixteen listed fragments and also provides their default
   * view-model factory.
   */
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      PlanFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      ChatListFragment_GeneratedInjector,
      CouponFragment_GeneratedInjector,
      CreateCouponFragment_GeneratedInjector,
      PostFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      EditProductFragment_GeneratedInjector,
      ProductListFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      QueueFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Views created with this builder hang under the fragment component, so they can reach
     * fragment-scoped bindings. ViewC views reach only the activity's bindings.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Like ViewC.Builder, it needs view(View) before build(). The difference is only the parent
     * component.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * The root component. Because it implements App_GeneratedInjector, it is the one that injects
   * App, and its retained and service builders are the only ways down to the other components.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
