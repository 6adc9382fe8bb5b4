package app.network.api;

import h.b_2;
import h.t.c_2;
import h.t.e_2;
import h.t.o;

/**
 * Retrofit service for fetching the server list.
 */
public interface ServerApi {

    /**
     * Sends the account name as a form field to console/api/api.php.
     */
    @e_2
    @o("console/api/api.php")
    b_2<ServerListResponse> fetchServers(
            @c_2("account_name") String accountName
    );
}
