/*
 * Builds an IMyAPI proxy on the client for API_URL; endpoint paths resolve against it.
 */
package org.quararo.upfditmisapp.Remote;

public class APIUtils {
    public static final String API_URL="https://service.example/app/";
    public static IMyAPI getFileService() {
        return RetrofitClient.getClient(API_URL).create(IMyAPI.class);
    }
}
