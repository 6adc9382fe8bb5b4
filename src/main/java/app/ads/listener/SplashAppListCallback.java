package app.ads.listener;

import android.util.Log;

import app.network.api.ServerListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.zentetro.internetsecure.vpnmaster.turbovpn.activity.SplashActivity;

/**
 * Gathers the server items from the response into SplashActivity.pendingItems and leaves out this
 * app's own package.
 */
public class SplashAppListCallback implements Callback<ServerListResponse> {

    public final SplashActivity activity;

    public SplashAppListCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ServerListResponse> call, Response<ServerListResponse> response) {
        // Only HTTP 200 is handled, and any other status is just logged.
        if (response.code() == 200) {
            Log.e("llll.....", "....AppList...response :: " + response);
            ServerListResponse catList = response.body();
            Log.e("llll.....", "....AppList.....catList :: " + catList);
            // A null body or an empty list adds nothing, and items are appended, so a repeated
            // call adds duplicates.
            if (catList != null && !response.body().servers.isEmpty()) {
                for (int i = 0; i < response.body().servers.size(); i++) {
                    ServerListResponse.ServerItem itemCat = new ServerListResponse.ServerItem();
                    itemCat.serverId = response.body().servers.get(i).serverId;
                    itemCat.name = response.body().servers.get(i).name;
                    itemCat.packageName = response.body().servers.get(i).packageName;
                    itemCat.iconUrl = response.body().servers.get(i).iconUrl;
                    // A null packageName throws here and stops the loop partway.
                    if (!itemCat.packageName.equals(activity.getPackageName())) {
                        SplashActivity.pendingItems.add(itemCat);
                    }

                }
            }
        } else {
            Log.e("llll.....", "....AppList...response :: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ServerListResponse> call, Throwable t) {
        // On failure the call is cancelled and logged, and pendingItems is left unchanged.
        call.cancel();
        Log.e("llll.....", ".........AppList...................call :: " + call);
        Log.e("llll.....", "..........AppList..................t :: " + t);
    }
}
