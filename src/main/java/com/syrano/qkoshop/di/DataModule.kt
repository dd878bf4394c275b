/*
 * Supplies app-wide storage to Hilt: two Room databases, each held as a singleton, and the app's
 * SharedPreferences.
 */
package com.syrano.qkoshop.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.TempDatabase
import com.syrano.qkoshop.utils.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * The same instance that AppDatabase.getInstance hands out elsewhere in the app.
     */
    @Provides
    @Singleton
    fun provideAppDb(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.getInstance(context)

    /**
     * Stored as temp.db. When its schema version changes and no migration is given,
     * fallbackToDestructiveMigration drops and recreates the database, so its contents are lost.
     */
    @Provides
    @Singleton
    fun provideTempDb(@ApplicationContext context: Context): TempDatabase =
        Room.databaseBuilder(context, TempDatabase::class.java, "temp.db")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * The app's own preferences file, the one PreferenceHelper.syranoPrefs reads.
     */
    @Provides
    fun providePreference(@ApplicationContext context: Context): SharedPreferences =
        PreferenceHelper.syranoPrefs(context)
}
