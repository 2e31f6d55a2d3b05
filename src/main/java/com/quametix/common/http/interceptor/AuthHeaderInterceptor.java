package com.quametix.common.http.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.welvavik.pressure.bp.AdStrings;
import com.quametix.common.utils.DeviceUtils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import config.AppConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthHeaderInterceptor implements Interceptor {

    private String buildToken() {
        AuthMode authMode = AppConfig.getAuthMode();

        Map<String, Object> claims = new HashMap<>();
        String signingKey = AdStrings.decode("", "");

        if (authMode != null) {
            switch (authMode) {
                case DEVICE: {
                    Context context = AppConfig.getContext();
                    String deviceId = DeviceUtils.getDeviceId(context);
                    String deviceName = DeviceUtils.getDeviceName(context);
                    claims.put(AdStrings.decode("", ""), deviceId);
                    claims.put(AdStrings.decode("", ""), deviceName);
                    claims.put(AdStrings.decode("", ""), deviceId);
                    signingKey = AdStrings.decode("", "");
                    break;
                }
                case FIXED: {
                    claims.put(AdStrings.decode("", ""), AdStrings.decode("", ""));
                    claims.put(AdStrings.decode("", ""), "");
                    claims.put(AdStrings.decode("", ""), AdStrings.decode("", ""));
                    signingKey = AdStrings.decode("", "");
                    break;
                }
            }
        }

        return Jwts.builder()
                .l(claims)
                .signWith(SignatureAlgorithm.HS256, signingKey.getBytes())
                .compact();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String authToken = buildToken();

        String countryOverride = AppConfig.getCountryOverride();
        String region = TextUtils.isEmpty(countryOverride)
                ? DeviceUtils.getCountryCode(AppConfig.getContext())
                : countryOverride;
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }

        Request.Builder requestBuilder = originalRequest.newBuilder()
                .n(AdStrings.decode("", ""), AdStrings.decode("", "") + authToken)
                .n(AdStrings.decode("", ""), AdStrings.decode("", ""))
                .n(AdStrings.decode("", ""), AppConfig.getAppId())
                .n(AdStrings.decode("", ""), region)
                .n(AdStrings.decode("", ""), AppConfig.getChannel())
                .n(AdStrings.decode("", ""), AppConfig.getAppName())
                .n(AdStrings.decode("", ""), DeviceUtils.getBrand())
                .n(AdStrings.decode("", ""), DeviceUtils.getModel())
                .n(AdStrings.decode("", ""), AdStrings.decode("", "") + DeviceUtils.getOsVersion())
                .n(AdStrings.decode("", ""), DeviceUtils.getSdkInt() + "")
                .n(AdStrings.decode("", ""), DeviceUtils.getScreenWidth(AppConfig.getContext()) + "")
                .n(AdStrings.decode("", ""), DeviceUtils.getScreenHeight(AppConfig.getContext()) + "")
                .n(AdStrings.decode("", ""), DeviceUtils.getDeviceId(AppConfig.getContext()));

        try {
            if (AppConfig.getExtraHeaders() != null && !AppConfig.getExtraHeaders().isEmpty()) {
                for (Map.Entry<String, String> entry : AppConfig.getExtraHeaders().entrySet()) {
                    requestBuilder.n(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(requestBuilder.build());
    }
}
