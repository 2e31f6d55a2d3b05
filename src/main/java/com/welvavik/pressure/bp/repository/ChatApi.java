/*
 * Retrofit declaration of one chat endpoint that POSTs a raw request body and receives a
 * BaseResponse wrapping a string.
 */
package com.welvavik.pressure.bp.repository;

import com.quametix.common.http.beans.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {

    @POST("api/chat")
    Observable<BaseResponse<String>> postChat(@Body RequestBody body);
}
