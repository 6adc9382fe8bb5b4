/*
 * Retrofit callback for the app list request started by SplashActivity. Only a 200 response adds
 * items to the static list; any other status, and any failure, is only logged.
 */
package app.ads.listener;

import android.util.Log;

import app.network.api.AppListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;

/**
 * Gathers the app items from the response into SplashActivity.pendingItems and leaves out this
 * app's own package.
 */
public class SplashAppListCallback implements Callback<AppListResponse> {

    public final SplashActivity activity;

    public SplashAppListCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
        // Only status 200 is handled; another success code such as 204 takes the else branch and
        // adds nothing.
        if (response.code() == 200) {
            Log.e("llll.....", "....AppList...response :: " + response);
            AppListResponse appList = response.body();
            Log.e("llll.....", "....AppList.....appList :: " + appList);
            // response.body() returns the same object held in appList. A null body or an empty
            // apps list adds no items.
            if (appList != null && !response.body().apps.isEmpty()) {
                for (int i = 0; i < response.body().apps.size(); i++) {
                    // Each entry is copied into a fresh AppItem, so pendingItems gets new objects
                    // with only appId, name, packageName and iconUrl set.
                    AppListResponse.AppItem appItem = new AppListResponse.AppItem();
                    appItem.appId = response.body().apps.get(i).appId;
                    appItem.name = response.body().apps.get(i).name;
                    appItem.packageName = response.body().apps.get(i).packageName;
                    appItem.iconUrl = response.body().apps.get(i).iconUrl;
                    // pendingItems is static and is not cleared here, so the items outlive the
                    // activity and are added after any already in it.
                    if (!appItem.packageName.equals(activity.getPackageName())) {
                        SplashActivity.pendingItems.add(appItem);
                    }

                }
            }
        } else {
            Log.e("llll.....", "....AppList...response :: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<AppListResponse> call, Throwable t) {
        // On failure, pendingItems is left as it was.
        call.cancel();
        Log.e("llll.....", ".........AppList...................call :: " + call);
        Log.e("llll.....", "..........AppList..................t :: " + t);
    }
}
