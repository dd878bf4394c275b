/*
 * Builds the network stack for Hilt as singletons. A logging interceptor and a disk cache feed the
 * OkHttpClient; the client and the Moshi instance feed Retrofit; Retrofit creates ApiInterface.
 * The client reads the token from injected SharedPreferences on each request, so a new login takes
 * effect on the next call without rebuilding anything.
 */
package com.syrano.qkoshop.di

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.syrano.agentqkopy.utils.ToIntAdapter
import com.syrano.qkoshop.BuildConfig
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.model.gallery.ImgVarAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // BODY logs the headers and full bodies of each call in debug builds; NONE turns logging
        // off in release builds.
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    /**
     * 10L * 1024 * 1024 is 10,485,760 bytes, and the Long literal keeps the product a Long. Cached
     * responses are kept under cacheDir/http_cache.
     */
    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)

    /**
     * Every request carries the token stored at login (auth_token) as a bearer token, read when the
     * request is made.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor,
        myCache: Cache,
        preferences: SharedPreferences
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(myCache)
        .addInterceptor { chain ->
            val token = preferences.getString("auth_token", "") ?: ""
            val request = chain.request().newBuilder()
            // An empty or absent token adds no Authorization header, so the request goes out
            // unchanged.
            if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
            // This interceptor is added before the logging one, so it runs first on every request.
            chain.proceed(request.build())
        }
        .addInterceptor(interceptor)
        .build()

    /**
     * Adapters added here are consulted before Moshi's built-in ones, so they take precedence for
     * the types they handle.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ToIntAdapter())
        .add(ImgVarAdapter.INSTANCE)
        .build()

    /**
     * The backend is BuildConfig.BASE_URL unless the system property qkoshop.baseUrl names another.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("qkoshop.baseUrl") ?: BuildConfig.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Retrofit turns the ApiInterface declaration into an implementation that uses the client,
     * Moshi converter and RxJava2 call adapter set up above.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiInterface = retrofit.create(ApiInterface::class.java)
}
