package app.network.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for fetching the app list.
 */
public interface AppListApi {

    /**
     * Sends the account name as a form field to console/api/api.php.
     */
    @FormUrlEncoded
    @POST("console/api/api.php")
    Call<AppListResponse> fetchApps(
            @Field("account_name") String accountName
    );
}
