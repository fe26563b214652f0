/*
 * Declares the Retrofit endpoints for master-data lookups, login and logout, saving records,
 * multipart uploads and indent queries. Most methods return an RxJava Observable carrying the
 * reply as a String, which sends the request when subscribed; the upload methods return
 * Call<Void>, which discards the response body, and PMSIndentSpeciesNew returns a
 * Call<JsonObject>.
 */
package org.quararo.upfditmisapp.Remote;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import org.quararo.upfditmisapp.Model.tblDemand;
import org.quararo.upfditmisapp.Model.tblForestRAP;
import org.quararo.upfditmisapp.Model.tblSent;
import org.quararo.upfditmisapp.Model.tblUser;
import org.quararo.upfditmisapp.Model.tblWetland;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IMyAPI {
    /**
     * All three lookups hit the same MasterData path and differ only by which query values are
     * present; Retrofit appends them after the trailing question mark.
     */
    @GET("api/MasterData?")
    Observable<String> LoadTehsil(@Query("div_code") int Div_code);

    @GET("api/MasterData?")
    Observable<String> LoadBlock(@Query("div_code") int Div_code, @Query("tehsil_code") int tehsil_code);

    @GET("api/MasterData?")
    Observable<String> LoadGP(@Query("div_code") int Div_code, @Query("tehsil_code") int tehsil_code, @Query("block_code") int Block_code);

    @POST("api/login")
    Observable<String> GeoMainLoginUser(@Body tblUser loginuser);

    @POST("api/LoginPMS")
    Observable<String> LoginPMS(@Body tblUser loginuser);

    /**
     * Sends Login_id as a query value on a POST with no body.
     */
    @POST("api/Logout")
    Observable<String> OtpUserLogout(@Query("Login_id") int Login_id);

    @POST("api/WorkingPlan")
    Observable<String> SaveWorkingPlan(@Body tblForestRAP tblForestRAP);

    @POST("api/Wetland")
    Observable<String> SaveWetland(@Body tblWetland tblWetland);

    @Multipart
    @POST("api/UploadWetland")
    Call<Void> upload_wetland(
            @Part MultipartBody.Part image
    );

    @Multipart
    @POST("api/UploadWP")
    Call<Void> upload_wp(
            @Part MultipartBody.Part image
    );

    //PMS
    @GET("api/PMSIndent")
    Observable<String> LoadIndent(@Query("NurseryId") int NurseryId);

    @POST("api/PMSIndent")
    Observable<String> SaveDemand(@Body tblDemand tblDemand);

    @GET("api/PMSIndent")
    Observable<String> LoadTotalIndent(@Query("NurseryId") int NurseryId, @Query("QueryType") String QueryType);

    @GET("api/PMSIndent?")
    Observable<String> PMSIndentSpecies(@Query("DemandId") int DemandId,@Query("statusCode") int statusCode);

    /**
     * Same request as PMSIndentSpecies, but parsed into a JsonObject and run through a Call rather
     * than an Observable.
     */
    @GET("api/PMSIndent?")
    Call<JsonObject> PMSIndentSpeciesNew(@Query("DemandId") int DemandId, @Query("statusCode") int statusCode);

    @POST("api/PMSSentPlants")
    Observable<String> SaveSentSpecies(@Body tblSent tblSent);

    @Multipart
    @POST("api/PMSUploadIndent")
    Call<Void> upload_PMSIndent(
            @Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part imgdata
    );

    @GET("api/PMSIndent")
    Observable<String> LoadIndentDetails(@Query("NurseryId") int NurseryId, @Query("DemandNo") String DemandNo, @Query("QueryType") String QueryType);
}
