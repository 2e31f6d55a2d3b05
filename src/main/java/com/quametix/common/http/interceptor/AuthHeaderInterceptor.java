/*
 * Adds authentication and device-description headers to every outgoing OkHttp request. For each
 * request, intercept first calls buildToken, which reads the auth mode from AppConfig, fills JWT
 * claims from DeviceUtils or from fixed decoded values, and signs them with HS256. It then
 * resolves a region, appends a fixed set of headers plus any extra headers from AppConfig, and
 * passes the rebuilt request down the chain. The token is rebuilt on every request, while device
 * ids come from DeviceUtils' stored values after the first lookup.
 */
package com.quametix.common.http.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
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

    /**
     * Builds a fresh signed token on each call; a null auth mode leaves the claims map empty and
     * keeps the first decoded key, so a token is still produced.
     */
    private String buildToken() {
        AuthMode authMode = AppConfig.getAuthMode();

        Map<String, Object> claims = new HashMap<>();
        String signingKey = StringDecoder.decode("", "");

        if (authMode != null) {
            switch (authMode) {
                case DEVICE: {
                    // Two of the three claims carry the same device id; when this runs off the
                    // main thread, getDeviceId may block on first use because it then fetches the
                    // advertising id synchronously.
                    Context context = AppConfig.getContext();
                    String deviceId = DeviceUtils.getDeviceId(context);
                    String deviceName = DeviceUtils.getDeviceName(context);
                    claims.put(StringDecoder.decode("", ""), deviceId);
                    claims.put(StringDecoder.decode("", ""), deviceName);
                    claims.put(StringDecoder.decode("", ""), deviceId);
                    signingKey = StringDecoder.decode("", "");
                    break;
                }
                case FIXED: {
                    claims.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    claims.put(StringDecoder.decode("", ""), "");
                    claims.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    signingKey = StringDecoder.decode("", "");
                    break;
                }
            }
        }

        // The key string becomes bytes through the platform default charset before HS256 signing.
        return Jwts.builder()
                .claims(claims)
                .signWith(SignatureAlgorithm.HS256, signingKey.getBytes())
                .compact();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String authToken = buildToken();

        // Region is chosen in three steps: a non-empty AppConfig override wins, otherwise the
        // device's two-letter SIM or network country, and when that is also empty the default
        // locale's country; for example, with no override and no SIM, DeviceUtils returns an empty
        // string and Locale.getDefault() supplies the value.
        String countryOverride = AppConfig.getCountryOverride();
        String region = TextUtils.isEmpty(countryOverride)
                ? DeviceUtils.getCountryCode(AppConfig.getContext())
                : countryOverride;
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }

        // addHeader appends rather than replaces, so headers of the same name already on the
        // original request stay and the request can carry both.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", "") + authToken)
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .addHeader(StringDecoder.decode("", ""), AppConfig.getAppId())
                .addHeader(StringDecoder.decode("", ""), region)
                .addHeader(StringDecoder.decode("", ""), AppConfig.getChannel())
                .addHeader(StringDecoder.decode("", ""), AppConfig.getAppName())
                .addHeader(StringDecoder.decode("", ""), DeviceUtils.getBrand())
                .addHeader(StringDecoder.decode("", ""), DeviceUtils.getModel())
                .addHeader(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DeviceUtils.getOsVersion())
                .addHeader(StringDecoder.decode("", ""), DeviceUtils.getSdkInt() + "")
                .addHeader(StringDecoder.decode("", ""), DeviceUtils.getScreenWidth(AppConfig.getContext()) + "")
                .addHeader(StringDecoder.decode("", ""), DeviceUtils.getScreenHeight(AppConfig.getContext()) + "")
                .addHeader(StringDecoder.decode("", ""), DeviceUtils.getDeviceId(AppConfig.getContext()));

        // A failure while copying extra headers is only printed; headers added before the failure
        // remain and the request still proceeds.
        try {
            if (AppConfig.getExtraHeaders() != null && !AppConfig.getExtraHeaders().isEmpty()) {
                for (Map.Entry<String, String> entry : AppConfig.getExtraHeaders().entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chain.proceed(requestBuilder.build());
    }
}
