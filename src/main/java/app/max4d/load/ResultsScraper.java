/*
 * Downloads a page with jsoup and turns each result box into Max4D models, reading a heading and
 * up to five table rows per box. The scraper holds only the URL, so each fetch call starts fresh;
 * the request runs on the calling thread and blocks until the page arrives or fails. Any failure
 * yields an empty list rather than partial results.
 */
package app.max4d.load;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import app.model.Max4DModels;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsScraper {
    public final String url;

    public ResultsScraper(String url) {
        this.url = url;
    }

    public final ArrayList<Max4DModels> fetch() {
        ArrayList results = new ArrayList();
        try {
            // Blocking network call; when no box matches, select gives an empty list and fetch
            // returns an empty result list.
            Elements boxes = Jsoup.connect(this.url).get().select("div.box-ketqua");
            Intrinsics.checkNotNullExpressionValue(boxes, "select(...)");
            int boxCount = boxes.size();
            // Declared outside the box loop and emptied for each box, so a box with fewer rows
            // shows its missing rows empty.
            String row2Text = "";
            String row3Text = "";
            String row4Text = "";
            String row5Text = "";
            String row6Text = "";
            int index = 0;
            while (index < boxCount) {
                row2Text = row3Text = row4Text = row5Text = row6Text = "";
                Object item = boxes.get(index);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                Element box = (Element) item;
                String heading = box.select("h2 a").text();
                Intrinsics.checkNotNullExpressionValue(heading, "text(...)");
                // Keeps the text after the first " ng" and drops its first two characters, e.g.
                // "abc ngXY123" gives "123"; a heading without " ng" throws, which ends the whole
                // fetch.
                String headingTail = StringsKt.split(heading, new String[]{" ng"}, false, 0).toArray(new String[0])[1].substring(2);
                Intrinsics.checkNotNullExpressionValue(headingTail, "substring(...)");
                Elements rows = box.select("table.result").select("tbody").select("tr");
                int rowCount = rows.size();
                int i = 0;
                while (i < rowCount) {
                    // Rows 0 and 1 are skipped and rows past 6 are ignored; row 2 reads its em
                    // text, rows 3 to 6 their p text.
                    if (i == 2) {
                        row2Text = rows.get(i).select("em").text();
                        Intrinsics.checkNotNullExpressionValue(row2Text, "text(...)");
                    }
                    if (i == 3) {
                        row3Text = rows.get(i).select("p").text();
                        Intrinsics.checkNotNullExpressionValue(row3Text, "text(...)");
                    }
                    if (i == 4) {
                        row4Text = rows.get(i).select("p").text();
                        Intrinsics.checkNotNullExpressionValue(row4Text, "text(...)");
                    }
                    if (i == 5) {
                        row5Text = rows.get(i).select("p").text();
                        Intrinsics.checkNotNullExpressionValue(row5Text, "text(...)");
                    }
                    if (i == 6) {
                        row6Text = rows.get(i).select("p").text();
                        Intrinsics.checkNotNullExpressionValue(row6Text, "text(...)");
                    }
                    i++;
                }
                // Each box is added twice, once with the flag set and once without.
                results.add(new Max4DModels(true, headingTail, row2Text, row3Text, row4Text, row5Text, row6Text));
                results.add(new Max4DModels(false, headingTail, row2Text, row3Text, row4Text, row5Text, row6Text));
                index++;
            }
            return results;
        } catch (Exception exception) {
            return new ArrayList();
        }
    }
}
