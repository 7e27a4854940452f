/*
 * Fetches a feed with Jsoup for one province and parses items that split into ten fields. The
 * opening field is skipped, and nine prize strings fill a full data row. The network call blocks.
 * An IOException is printed, and the rows built so far are returned, so an empty list can mean
 * failure as well as an empty feed.
 */
package app.coroutines;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import app.model.MienModels;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Coroutine body that fetches url and turns each "item" into two MienModels rows: a header row
 * carrying the date, then a row with the nine prize fields.
 */
public final class ParseTenColumnFeed {
    public final String url;
    public final String province;

    public ParseTenColumnFeed(String url, String province) {
        this.url = url;
        this.province = province;
    }

    public final ArrayList<MienModels> load() {
        ArrayList<MienModels> rows = new ArrayList<>();
        try {
            for (Element item : Jsoup.connect(url).get().select("item")) {
                String title = item.select("title").text();
                // The trailing newline is removed again by the trim before the ": " split.
                String description = item.select("description").text() + "\n";
                // keep only the text before the first '[' or ']'
                String[] fields = description.split("[\\[\\]]");
                // After this split, each field except the last ends with the label of the next
                // prize. For example, "A: 12 B: 34" gives "A", "12 B", "34".
                fields = StringsKt.split(fields[0].trim(), new String[]{": "}, false, 0)
                        .toArray(new String[0]);
                // stop at the first item that does not have the expected number of fields
                if (fields.length != 10) {
                    // The first item that does not split into exactly ten fields ends the whole
                    // parse, and only earlier items are kept.
                    return rows;
                }
                // Two characters (a space and a one-character label) are cut from each field. A
                // field shorter than two characters throws StringIndexOutOfBoundsException, which
                // is not an IOException and so escapes load.
                String specialPrize = fields[1].substring(0, fields[1].length() - 2);
                String firstPrize = fields[2].substring(0, fields[2].length() - 2);
                String secondPrize = fields[3].substring(0, fields[3].length() - 2);
                String thirdPrize = fields[4].substring(0, fields[4].length() - 2);
                String fourthPrize = fields[5].substring(0, fields[5].length() - 2);
                String fifthPrize = fields[6].substring(0, fields[6].length() - 2);
                String sixthPrize = fields[7].substring(0, fields[7].length() - 2);
                // Only one trailing character is cut here, unlike the two cut from fields 1 to 7,
                // so this field's label must be one character with no space before it.
                String seventhPrize = fields[8].substring(0, fields[8].length() - 1);
                // The final field has no label after it and is kept whole.
                String eighthPrize = fields[9].substring(0, fields[9].length());

                Intrinsics.checkNotNull(title);
                // The date is the trimmed text after the first "NGÀY" in the title. A title
                // without that marker throws ArrayIndexOutOfBoundsException.
                String ngay = StringsKt.split(title, new String[]{"NGÀY"}, false, 0)
                        .toArray(new String[0])[1].trim();
                // The header row, flagged true, carries only the date and province, with every
                // prize slot empty.
                rows.add(new MienModels(true, ngay, province, "", "", "", "", "", "", "", "", ""));
                rows.add(new MienModels(false, province + " " + ngay, province,
                        specialPrize, firstPrize, secondPrize, thirdPrize, fourthPrize, fifthPrize, sixthPrize, seventhPrize, eighthPrize));
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return rows;
    }
}
