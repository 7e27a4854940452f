/*
 * Downloads a results feed with Jsoup and turns the description of its first item into result
 * models. The description is split on square brackets into labels and bodies. Each body is trimmed
 * and cut at ': ' into ten fields, and the draw date comes from the item title after the word
 * NGÀY. Every parsed section yields two models with the same text, one flagged true and one false,
 * and a failed fetch returns an empty list.
 */
package app.lottery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

import app.model.MienModels;

import org.jsoup.nodes.Element;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import kotlin.text.StringsKt;

public final class XoSoRssFetcher {
    /**
     * Feed address given to Jsoup.connect on every load call.
     */
    public final String url;

    public XoSoRssFetcher(String url) {
        this.url = url;
    }

    /**
     * Each call fetches the feed again; nothing is cached between calls.
     */
    public final ArrayList<MienModels> load() {
        ArrayList results = new ArrayList();
        ArrayList titles = new ArrayList();
        try {
            Iterator iterator = Jsoup.connect(this.url).get().select("item").iterator();
            while (iterator.hasNext()) {
                Element xmlElement = (Element) iterator.next();
                titles.add(xmlElement.select("title").text());
                String title = xmlElement.select("title").text();
                Intrinsics.checkNotNullExpressionValue(title, "text(...)");
                // only the first feed item is parsed
                if (titles.size() == 1) {
                    // The appended newline counts as blank in the trim below, so it never reaches
                    // the fields.
                    CharSequence description = xmlElement.select("description").text() + "\n";
                    Pattern pattern = Pattern.compile("[\\[\\]]");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(description, "input");
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(description);
                    List parts;
                    // Splits on every '[' or ']': for 'A [X] B [Y] C' the pieces are 'A ', 'X', '
                    // B ', 'Y' and ' C' plus the newline; with no bracket the whole text is one
                    // piece.
                    if (!matcher.find()) {
                        parts = Collections.singletonList(description.toString());
                    } else {
                        ArrayList pieces = new ArrayList(10);
                        int pieceStart = 0;
                        do {
                            pieces.add(description.subSequence(pieceStart, matcher.start()).toString());
                            pieceStart = matcher.end();
                        } while (matcher.find());
                        pieces.add(description.subSequence(pieceStart, description.length()).toString());
                        parts = pieces;
                    }
                    String[] sections = (String[]) ((Collection) parts).toArray(new String[0]);
                    // Even indexes from 2 are bodies and the piece before each is its bracketed
                    // label, so in the example above ' B ' pairs with 'X'; the text before the
                    // first bracket is skipped.
                    for (int index = 2; index < sections.length; index += 2) {
                        String section = sections[index];
                        // trims characters up to and including a space from both ends
                        int end = section.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            boolean blank = Intrinsics.compare(section.charAt(!startFound ? start : end), 32) <= 0;
                            if (!startFound) {
                                if (!blank) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else if (blank) {
                                end--;
                            } else {
                                break;
                            }
                        }
                        String trimmed = section.subSequence(start, end + 1).toString();
                        // Splits on ': ' with no limit; a body must give exactly ten pieces, and
                        // the first one of another shape ends the loop while keeping models
                        // already added.
                        String[] fields = StringsKt.split(trimmed, new String[]{": "}, false, 0).toArray(new String[0]);
                        String label = sections[index - 1];
                        if (fields.length != 10) {
                            break;
                        }
                        // Piece 0, the text before the first ': ', is dropped. Pieces 1 to 7 lose
                        // their last two characters, piece 8 its last one and piece 9 is kept,
                        // e.g. '123XY' becomes '123'. A piece shorter than its cut throws
                        // StringIndexOutOfBoundsException.
                        String value1 = fields[1].substring(0, fields[1].length() - 2);
                        Intrinsics.checkNotNullExpressionValue(value1, "substring(...)");
                        String value2 = fields[2].substring(0, fields[2].length() - 2);
                        Intrinsics.checkNotNullExpressionValue(value2, "substring(...)");
                        String value3 = fields[3].substring(0, fields[3].length() - 2);
                        Intrinsics.checkNotNullExpressionValue(value3, "substring(...)");
                        String value4 = fields[4].substring(0, fields[4].length() - 2);
                        Intrinsics.checkNotNullExpressionValue(value4, "substring(...)");
                        String value5 = fields[5].substring(0, fields[5].length() - 2);
                        Intrinsics.checkNotNullExpressionValue(value5, "substring(...)");
                        String value6 = fields[6].substring(0, fields[6].length() - 2);
                        Intrinsics.checkNotNullExpressionValue(value6, "substring(...)");
                        String value7 = fields[7].substring(0, fields[7].length() - 2);
                        Intrinsics.checkNotNullExpressionValue(value7, "substring(...)");
                        String value8 = fields[8].substring(0, fields[8].length() - 1);
                        Intrinsics.checkNotNullExpressionValue(value8, "substring(...)");
                        String value9 = fields[9].substring(0, fields[9].length());
                        Intrinsics.checkNotNullExpressionValue(value9, "substring(...)");
                        // The date is the title text after 'NGÀY', trimmed the same way. A title
                        // without that word has no second piece and throws
                        // ArrayIndexOutOfBoundsException, which the IOException handler does not
                        // catch.
                        String datePart = StringsKt.split(title, new String[]{"NGÀY"}, false, 0).toArray(new String[0])[1];
                        int dateEnd = datePart.length() - 1;
                        boolean dateStartFound = false;
                        int dateStart = 0;
                        while (dateStart <= dateEnd) {
                            boolean dateBlank = Intrinsics.compare(datePart.charAt(!dateStartFound ? dateStart : dateEnd), 32) <= 0;
                            if (!dateStartFound) {
                                if (!dateBlank) {
                                    dateStartFound = true;
                                } else {
                                    dateStart++;
                                }
                            } else if (dateBlank) {
                                dateEnd--;
                            } else {
                                break;
                            }
                        }
                        String date = datePart.subSequence(dateStart, dateEnd + 1).toString();
                        // Both models get the label, a space and the date as their two text
                        // fields, e.g. label 'X' gives 'X ' followed by the date; they differ only
                        // in the leading flag.
                        results.add(new MienModels(true, label + " " + date, label + " " + date, value1, value2, value3, value4, value5, value6, value7, value8, value9));
                        results.add(new MienModels(false, label + " " + date, label + " " + date, value1, value2, value3, value4, value5, value6, value7, value8, value9));
                    }
                }
            }
        } catch (IOException e) {
            // Only I/O errors from the fetch are caught and printed; parsing happens after the
            // fetch, so the list is still empty here.
            e.printStackTrace();
        }
        return results;
    }
}
