/*
 * Retrofit interface: fetchAppData returns a Call that GETs one fixed JSON path and yields a
 * DraviDorResponse.
 */
package app.api;

import retrofit2.http.GET;

import com.dravidor.ketquaxoso.http.DraviDorResponse;

import retrofit2.Call;

public interface AppDataApi {
    @GET("/assets/public/sample_vendor/app_sample_vendor.json")
    Call<DraviDorResponse> fetchAppData();
}
