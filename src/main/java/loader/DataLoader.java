/*
 * Parses the bundled JSON asset into a DataLink with Gson on every call. Try-with-resources closes
 * the reader and the asset stream. Any read or parse error is printed and turned into null.
 */
package loader;

import android.content.Context;

import com.dravidor.ketquaxoso.data.DataLink;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the province and game link lists shipped with the app (assets/data_link.json: MB, MT, MN,
 * DT, MIEN) into a DataLink with Gson. Returns null when the asset can't be read.
 */
public final class DataLoader {

    public static DataLink loadLinks(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("data_link.json"), StandardCharsets.UTF_8)) {
            // Gson returns null for an empty asset, so callers get null in that case too.
            return new Gson().fromJson(reader, DataLink.class);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
