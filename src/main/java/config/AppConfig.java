package config;

import android.content.Context;

import com.quametix.common.http.interceptor.AuthMode;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.AppBuildConfig;

import java.util.Collections;
import java.util.Map;

/**
 * The settings of the app's network layer.
 */
public final class AppConfig {

    /** System property that names the chat server's address; by default the chat server on this machine. */
    public static final String BASE_URL_PROPERTY = "chat.base.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";

    private AppConfig() {
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static AuthMode getAuthMode() {
        return AuthMode.DEVICE;
    }

    public static Context getContext() {
        return App.getContext();
    }

    public static String getCountryOverride() {
        return null;
    }

    public static String getAppId() {
        return AppBuildConfig.applicationId;
    }

    public static String getChannel() {
        return AppBuildConfig.flavor;
    }

    public static String getAppName() {
        Context context = getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static Map<String, String> getExtraHeaders() {
        return Collections.emptyMap();
    }
}
