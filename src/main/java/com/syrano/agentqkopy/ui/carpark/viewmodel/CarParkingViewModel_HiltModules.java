/*
 * Holds two modules for CarParkingViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package com.syrano.agentqkopy.ui.carpark.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CarParkingViewModel_HiltModules {
  private CarParkingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CarParkingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.agentqkopy.ui.carpark.viewmodel.CarParkingViewModel";
    }
  }
}
