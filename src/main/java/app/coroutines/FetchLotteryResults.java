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
 * Coroutine body that reads the feed at url. It returns at most one LotteryResult, built from the
 * first item whose title date matches the activity's currentDate.
 */
public final class FetchLotteryResults {

    public final String url;
    public final DoVeActivity activity;

    public FetchLotteryResults(String url, DoVeActivity activity) {

        this.url = url;
        this.activity = activity;
    }

    public final ArrayList<MienModels> load() {
        ArrayList list = new ArrayList();
        try {
            // Loads and parses the document over the network. Any IOException yields an empty
            // list.
            for (Element xmlElement : Jsoup.connect(url).get().select("item")) {

                String fullTitle = xmlElement.select("title").text();
                String descriptionText = xmlElement.select("description").text();

                CharSequence string = descriptionText + "\n";

                Pattern compile = Pattern.compile("[\\[\\]]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(string, "input");
                int i = 0;
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = compile.matcher(string);
                List pieces;

                // split the description on '[' and ']'
                if (!matcher.find()) {
                    pieces = Collections.singletonList(string.toString());
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int i3 = 0;
                    do {
                        arrayList.add(string.subSequence(i3, matcher.start()).toString());
                        i3 = matcher.end();
                    } while (matcher.find());

                    arrayList.add(string.subSequence(i3, string.length()).toString());
                    pieces = arrayList;
                }

                // Keeps only the text before the first bracket. With no bracket, this is the whole
                // description plus the appended newline, which the trim below removes.
                String str = ((String[]) ((Collection) pieces).toArray(new String[0]))[0];
                int length = str.length() - 1;

                int start = 0;
                boolean startFound = false;

                // trim leading and trailing whitespace
                while (start <= length) {
                    // Characters with code 32 or below count as whitespace, as in String.trim.
                    boolean flag = Intrinsics.compare(str.charAt(!startFound ? start : length), 32) <= 0;
                    if (!startFound) {
                        if (!flag) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!flag) {
                            break;
                        }
                        length--;
                    }
                }

                String[] elements = {": "};
                String[] strArr4 = (String[]) ((Collection) StringsKt.split(str.subSequence(start, length + 1).toString(), elements, false, 0))
                        .toArray(new String[0]);

                // Needs exactly ten pieces. The first item of any other shape ends the search with
                // the list found so far, which is always empty at this point.
                if (strArr4.length != 10) {
                    return list;
                }

                // Pieces 1 to 7 lose their last two characters, piece 8 its last one and piece 9
                // nothing. For example, a 7-character piece 1 keeps 5. A piece shorter than the
                // amount removed throws, and only IOException is caught.
                String part1 = strArr4[1].substring(0, strArr4[1].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part1, "substring(...)");

                String part2 = strArr4[2].substring(0, strArr4[2].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part2, "substring(...)");

                String part3 = strArr4[3].substring(0, strArr4[3].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part3, "substring(...)");

                String part4 = strArr4[4].substring(0, strArr4[4].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part4, "substring(...)");

                String part5 = strArr4[5].substring(0, strArr4[5].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part5, "substring(...)");

                String part6 = strArr4[6].substring(0, strArr4[6].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part6, "substring(...)");

                String part7 = strArr4[7].substring(0, strArr4[7].length() - 2);
                Intrinsics.checkNotNullExpressionValue(part7, "substring(...)");

                String part8 = strArr4[8].substring(0, strArr4[8].length() - 1);
                Intrinsics.checkNotNullExpressionValue(part8, "substring(...)");

                String part9 = strArr4[9].substring(0, strArr4[9].length());
                Intrinsics.checkNotNullExpressionValue(part9, "substring(...)");

                Intrinsics.checkNotNull(fullTitle);
                // The title must contain "NGÀY", and the piece after it is the date. Without it,
                // index 1 is out of bounds and throws.
                String str6 = ((String[]) ((Collection) StringsKt.split(fullTitle, new String[]{"NGÀY"}, false, 0)).toArray(new String[0]))[1];

                int length3 = str6.length() - 1;
                boolean startFound2 = false;

                // trim leading and trailing whitespace of the date part
                while (i <= length3) {
                    boolean flag = Intrinsics.compare(str6.charAt(!startFound2 ? i : length3), 32) <= 0;
                    if (!startFound2) {
                        if (!flag) {
                            startFound2 = true;
                        } else {
                            i++;
                        }
                    } else {
                        if (!flag) {
                            break;
                        }
                        length3--;
                    }
                }

                String dateString = str6.subSequence(i, length3 + 1).toString();

                String currentDate = this.activity.currentDate;

                // Drops the last five characters of currentDate, so a 10-character value is
                // matched by its first 5 against the title date.
                if (StringsKt.contains(dateString, currentDate.subSequence(0, currentDate.length() - 5), false)) {
                    String title = fullTitle;

                    // The full title fills both title slots.
                    list.add(new MienModels(true, fullTitle,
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
                    // Returns at the first match, so later items are never read.
                    return list;
                }
            }
        } catch (IOException unused) {
            list = new ArrayList();
        }
        return list;
    }
}
