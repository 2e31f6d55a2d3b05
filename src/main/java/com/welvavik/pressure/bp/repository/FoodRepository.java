package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Looks a scanned barcode up in the public food-product database.
 */
public class FoodRepository {
    /** The product database's address; a test may point it elsewhere before the first lookup. */
    public static String baseUrl = "https://world.openfoodfacts.org/";

    private static FoodRepository instance;

    private final FoodApi api;

    interface FoodApi {
        @GET("api/v2/product/{code}.json")
        Observable<FoodBean.FoodBeanWrap> getProduct(@Path("code") String code);
    }

    private FoodRepository() {
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FoodApi.class);
    }

    public static synchronized FoodRepository getInstance() {
        if (instance == null) {
            instance = new FoodRepository();
        }
        return instance;
    }

    public Observable<FoodBean.FoodBeanWrap> lookupByCode(String code) {
        return api.getProduct(code);
    }
}
