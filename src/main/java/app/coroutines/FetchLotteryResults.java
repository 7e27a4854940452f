/*
 * Fetches a document from url with Jsoup and scans its item elements in order for the entry dated
 * the activity's currentDate. For each item, it trims the description text that comes before any
 * square bracket and splits it on ": " into exactly ten fields, then cuts fields 1 to 9 into nine
 * result strings. The title supplies the date that follows the word NGÀY. A matching item becomes
 * a single MienModels row flagged true, with the full title in both title slots. A network
 * failure, a description without ten fields, or no matching item all yield an empty list.
 */
package app.coroutines;

import app.model.MienModels;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import com.dravidor.ketquaxoso.activity.DoVeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import kotlin.text.StringsKt;

/**
 * Coroutine body that reads the feed at url. It returns at most one MienModels row, built from the
 * first item whose title date matches the activity's currentDate.
 */
public final class FetchLotteryResults {

    public final String url;
    public final DoVeActivity activity;

    public FetchLotteryResults(String url, DoVeActivity activity) {

        this.url = url;
        this.activity = activity;
    }

    /**
     * Returns as soon as one item matches, so later items are never parsed.
     */
    public final ArrayList<MienModels> load() {
        ArrayList results = new ArrayList();
        try {
            for (Element item : Jsoup.connect(url).get().select("item")) {

                String fullTitle = item.select("title").text();
                String descriptionText = item.select("description").text();

                // A newline is appended before splitting. Since the split cuts only at '[' and
                // ']', the newline stays at the end of the last piece; when there are no brackets,
                // the trim below removes it.
                CharSequence description = descriptionText + "\n";

                Pattern pattern = Pattern.compile("[\\[\\]]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(description, "input");
                int dateStart = 0;
                // Checks the split limit; 0 is allowed and means no cap on the number of pieces.
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(description);
                List parts;

                // split the description on '[' and ']'
                if (!matcher.find()) {
                    parts = Collections.singletonList(description.toString());
                } else {
                    // Each match closes the piece before it, and the text after the last bracket
                    // is added after the loop; for example "a[b]c" gives "a", "b" and "c". Only
                    // piece 0, the text before the first bracket, is used.
                    ArrayList pieces = new ArrayList(10);
                    int pieceStart = 0;
                    do {
                        pieces.add(description.subSequence(pieceStart, matcher.start()).toString());
                        pieceStart = matcher.end();
                    } while (matcher.find());

                    pieces.add(description.subSequence(pieceStart, description.length()).toString());
                    parts = pieces;
                }

                String head = ((String[]) ((Collection) parts).toArray(new String[0]))[0];
                int end = head.length() - 1;

                int start = 0;
                boolean startFound = false;

                // trim leading and trailing whitespace
                while (start <= end) {
                    // Characters with code 32 or less, the space and control characters, count as
                    // blank. The loop first moves start past them and then walks end back; for
                    // example "  ab " (length 5) keeps indexes 2 to 3, giving "ab".
                    boolean blank = Intrinsics.compare(head.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!blank) {
                            break;
                        }
                        end--;
                    }
                }

                String[] separators = {": "};
                String[] fields = StringsKt.split(head.subSequence(start, end + 1).toString(), separators, false, 0)
                        .toArray(new String[0]);

                // Any item whose head does not split into exactly ten fields ends the whole scan.
                // The returned list is still empty, because a match returns at once.
                if (fields.length != 10) {
                    return results;
                }

                // Fields 1 to 7 lose their last two characters, field 8 its last one and field 9
                // none; a five-character field 1 keeps its first three. A field shorter than its
                // cut makes substring throw.
                String part1 = fields[1].substring(0, fields[1].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part1, "substring(...)");

                String part2 = fields[2].substring(0, fields[2].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part2, "substring(...)");

                String part3 = fields[3].substring(0, fields[3].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part3, "substring(...)");

                String part4 = fields[4].substring(0, fields[4].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part4, "substring(...)");

                String part5 = fields[5].substring(0, fields[5].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part5, "substring(...)");

                String part6 = fields[6].substring(0, fields[6].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part6, "substring(...)");

                String part7 = fields[7].substring(0, fields[7].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part7, "substring(...)");

                String part8 = fields[8].substring(0, fields[8].length() - 1);
                Intrinsics.checkNotNullExpressionValue(part8, "substring(...)");

                String part9 = fields[9].substring(0, fields[9].length());
                Intrinsics.checkNotNullExpressionValue(part9, "substring(...)");

                Intrinsics.checkNotNull(fullTitle);
                // Takes the title text after the first "NGÀY"; a title without that word yields a
                // single piece, and index 1 throws.
                String datePart = StringsKt.split(fullTitle, new String[]{"NGÀY"}, false, 0).toArray(new String[0])[1];

                int dateEnd = datePart.length() - 1;
                boolean dateStartFound = false;

                // trim leading and trailing whitespace of the date part
                while (dateStart <= dateEnd) {
                    boolean blank = Intrinsics.compare(datePart.charAt(!dateStartFound ? dateStart : dateEnd), 32) <= 0;
                    if (!dateStartFound) {
                        if (!blank) {
                            dateStartFound = true;
                        } else {
                            dateStart++;
                        }
                    } else {
                        if (!blank) {
                            break;
                        }
                        dateEnd--;
                    }
                }

                String dateString = datePart.subSequence(dateStart, dateEnd + 1).toString();

                String currentDate = this.activity.currentDate;

                // The title date must contain currentDate with its last five characters dropped,
                // so a ten-character currentDate is matched on its first five. The comparison is
                // case-sensitive.
                if (StringsKt.contains(dateString, currentDate.subSequence(0, currentDate.length() - 5), false)) {
                    String title = fullTitle;

                    results.add(new MienModels(true, fullTitle,
                            title,
                            part1,
                            part2,
                            part3,
                            part4,
                            part5,
                            part6,
                            part7,
                            part8,
                            part9));
                    return results;
                }
            }
        } catch (IOException unused) {
            // An IOException from the fetch or the parse ends the scan with an empty list.
            results = new ArrayList();
        }
        return results;
    }
}
