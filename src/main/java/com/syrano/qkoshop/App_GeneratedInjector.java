/*
 * Declares injectApp, which the singleton component implements to inject an App.
 */
package com.syrano.qkoshop;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
