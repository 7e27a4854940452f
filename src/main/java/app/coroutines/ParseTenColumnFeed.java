package app.coroutines;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import app.model.MienModels;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Coroutine body that fetches url and turns each "item" into two MienModels rows: a header row
 * carrying the date, then a row with ten result fields.
 */
public final class ParseTenColumnFeed {
    public final String url;
    public final String province;

    public ParseTenColumnFeed(String url, String province) {
        this.url = url;
        this.province = province;
    }

    public final ArrayList<MienModels> load() {
        ArrayList<MienModels> lists = new ArrayList<>();
        try {
            // An IOException is only printed, and the rows collected so far are returned, possibly
            // none.
            for (Element item : Jsoup.connect(url).get().select("item")) {
                String regionTitle = item.select("title").text();
                String regionString = item.select("description").text() + "\n";
                // keep only the text before the first '[' or ']'
                String[] region = regionString.split("[\\[\\]]");
                region = (String[]) ((Collection) StringsKt.split(region[0].trim(), new String[]{": "}, false, 0))
                        .toArray(new String[0]);
                // stop at the first item that does not have the expected number of fields
                if (region.length != 10) {
                    return lists;
                }
                // Fields 1 to 7 lose their last 2 characters, field 8 its last 1, and field 9 is
                // kept whole. For example, "123456ab" becomes "123456". A field shorter than its
                // cut throws, and that exception is not caught here.
                String dac = region[1].substring(0, region[1].length() - 2);
                String nhat = region[2].substring(0, region[2].length() - 2);
                String nhi1 = region[3].substring(0, region[3].length() - 2);
                String nhi2 = region[4].substring(0, region[4].length() - 2);
                String ba1 = region[5].substring(0, region[5].length() - 2);
                String ba2 = region[6].substring(0, region[6].length() - 2);
                String tu1 = region[7].substring(0, region[7].length() - 2);
                String tu2 = region[8].substring(0, region[8].length() - 1);
                String name = region[9].substring(0, region[9].length());

                Intrinsics.checkNotNull(regionTitle);
                // The title must give a piece at index 1 around "NGÀY". Otherwise indexing throws,
                // uncaught.
                String ngay = ((String[]) ((Collection) StringsKt.split(regionTitle, new String[]{"NGÀY"}, false, 0))
                        .toArray(new String[0]))[1].trim();
                // The header row comes before its result row and has every value field empty.
                lists.add(new MienModels(true, ngay, province, "", "", "", "", "", "", "", "", ""));
                lists.add(new MienModels(false, province + " " + ngay, province,
                        dac, nhat, nhi1, nhi2, ba1, ba2, tu1, tu2, name));
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return lists;
    }
}
