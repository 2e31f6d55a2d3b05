/*
 * Sends chat requests as JSON over Retrofit through one shared instance, whose ChatApi proxy is
 * built from HttpManager's Retrofit in the constructor.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.StringDecoder;
import com.quametix.common.http.HttpManager;
import com.quametix.common.http.beans.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChatRepository {

    private ChatApi api;

    private static ChatRepository instance;

    public ChatRepository() {
        if (api == null) {
            api = HttpManager.getInstance().getRetrofit().create(ChatApi.class);
        }
    }

    public static ChatRepository getInstance() {
        if (instance == null) {
            synchronized (ChatRepository.class) {
                if (instance == null) {
                    instance = new ChatRepository();
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<String>> sendChat(JSONObject json) {
        RequestBody description = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), json.toString());
        // The JSON is serialized with toString as the body. The call subscribes on io and also
        // delivers results on io, so UI callers must switch threads themselves.
        return api.postChat(description).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
