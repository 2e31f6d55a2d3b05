package com.welvavik.pressure.bp;

import android.util.Log;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * The host's App (robolectric.properties names it): the manifest's App, plus what a device does before
 * Application.onCreate and Robolectric does not (it installs no content providers): Firebase's init provider
 * starts FirebaseApp, and WorkManager starts with its test driver. A device's runtime also sets a default handler for
 * uncaught exceptions before any app code (Crashlytics hands on to it); here it logs the error and the test VM goes on.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> Log.e("TestApp", "uncaught on " + thread.getName(), error));
        WorkManagerTestInitHelper.initializeTestWorkManager(this, new Configuration.Builder()
                .setMinimumLoggingLevel(Log.DEBUG).setExecutor(new SynchronousExecutor()).build());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        super.onCreate();
    }
}
