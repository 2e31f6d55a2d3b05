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
 * starts FirebaseApp, and WorkManager starts with its test driver.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(this, new Configuration.Builder()
                .setMinimumLoggingLevel(Log.DEBUG).setExecutor(new SynchronousExecutor()).build());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, getPackageName() + ".firebaseinitprovider");
        super.onCreate();
    }
}
