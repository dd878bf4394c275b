package com.syrano.qkoshop.backend;

import android.app.Application;

import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.di.NetworkModule;
import com.syrano.qkoshop.utils.PreferenceHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** The backend stand-in on a free local port for one test class, with the app's base-URL setting pointed at it. */
public class Backend extends ExternalResource {

    private final ShopServer server = new ShopServer();

    @Override
    protected void before() throws Throwable {
        System.setProperty("qkoshop.baseUrl", server.start());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The app's ApiInterface as NetworkModule builds it, sending the login the app has stored. */
    public static ApiInterface api() {
        Application app = RuntimeEnvironment.getApplication();
        NetworkModule network = new NetworkModule();
        return network.provideApiService(network.provideRetrofit(network.provideOkHttpClient(network.provideInterceptor(),
                network.provideCache(app), PreferenceHelper.INSTANCE.syranoPrefs(app)), network.provideMoshi()));
    }
}
