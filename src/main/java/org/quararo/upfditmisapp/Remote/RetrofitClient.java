package org.quararo.upfditmisapp.Remote;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    private static Retrofit instance;
    private static Retrofit client;

    public static Retrofit getInstance() {
        // Built once on first use, like the nested clients of the database helpers. Scalars comes
        // before Gson so String replies stay raw, while model bodies go through Gson.
        if (instance == null)
            instance = build("https://portal.example/fieldapp/");
        return instance;
    }

    public static Retrofit getClient(String baseUrl) {
        if (client == null || !client.baseUrl().toString().equals(baseUrl))
            client = build(baseUrl);
        return client;
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
