package app.api;

import A4.f_2;

import com.dravidor.ketquaxoso.http.DraviDorResponse;

import y4.d;

/**
 * Declares the single request for the app data JSON, read from a fixed path.
 */
public interface AppDataApi {
    @f_2("/assets/public/sample_vendor/app_sample_vendor.json")
    d<DraviDorResponse> fetchAppData();
}
