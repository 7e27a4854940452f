/*
 * Reads the weekday schedule asset into a DataLinkNgay with Gson, afresh on every call.
 * Try-with-resources closes the reader and the stream. Read or parse errors are printed and give
 * null. DateUtils.loadDateModels calls it for each date it looks up.
 */
package store;

import android.content.Context;

import com.dravidor.ketquaxoso.data.DataLinkNgay;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the provinces drawn on each weekday (assets/data_link_ngay.json: CN, T2..T7, southern and
 * central provinces) into a DataLinkNgay with Gson. Returns null when the asset can't be read.
 */
public final class LinkDataStore {

    public static DataLinkNgay getDataLinkNgay(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("data_link_ngay.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, DataLinkNgay.class);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
