/*
 * Downloads the document at url with Jsoup and walks its item elements in order. It keeps only
 * items whose title contains the date marker and whose description splits on the number marker
 * into exactly 2, 4 or 7 parts. The date is the trimmed title text between the first marker and
 * the next one, or the end. Each number is the text after one description marker, trimmed,
 * stripped of its first two characters and trimmed again. A kept item yields 1, 3 or 6 numbers,
 * with unused number fields set to empty strings. Each parseFeed call fetches again and builds a
 * new list.
 */
package app.galvofen.load;

import app.model.GalvoFenModels;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fetches the feed at url and turns each item into a pair of GalvoFenModels. An IOException yields
 * an empty list.
 */
public final class FeedParser {
    /**
     * Address handed to Jsoup.connect on each parseFeed call; it is fixed at construction, so one
     * parser always reads the same feed.
     */
    public final String url;

    /**
     * Stores the address only; no network work happens until parseFeed is called.
     */
    public FeedParser(String url) {
        this.url = url;
    }

    /**
     * Fetches and parses in one blocking call, because Jsoup's get() performs the HTTP request on
     * the calling thread. The result is a new list that the caller owns, with 0, 2, 4, ...
     * entries, since every accepted item adds exactly two models.
     */
    public final List<GalvoFenModels> parseFeed() {
        // Only assigned in the IOException branch; the normal path returns list directly.
        List feedList;
        // Accumulates the header and row pairs across all items; on success this same list is
        // returned.
        ArrayList list = new ArrayList();
        try {
            // get() downloads and parses the whole document before iteration starts, so any
            // IOException is raised here, before any model is built. select("item") yields every
            // item element in document order, and a feed with no items never enters the loop and
            // returns an empty list.
            Iterator it = ((Iterable) Jsoup.connect(this.url).get().select("item")).iterator();
            while (it.hasNext()) {
                Element item = (Element) it.next();
                // text() joins the text of all matching title descendants; an item with no title
                // gives an empty string, which splits into a single part and is skipped below.
                String title = item.select("title").text();
                // Null check on the joined text; it fails only if text() returns null.
                Intrinsics.checkNotNullExpressionValue(title, "text(...)");
                // The date is read from titleParts[1], after "NGÀY". A title without the marker
                // has no date, so that item is skipped.
                Collection titleSplit = (Collection) StringsKt.split(title, new String[]{"NGÀY"}, false, 0);
                // Split with limit 0 keeps every piece, so a title holding the marker twice gives
                // three parts, and only the piece between the first and second marker becomes the
                // date.
                String[] titleParts = (String[]) titleSplit.toArray(new String[0]);
                // Fewer than two parts means the marker was absent; continue moves to the next
                // item without adding anything, so skipped items leave no trace in the list.
                if (titleParts.length < 2) {
                    continue;
                }
                String rawDate = titleParts[1];
                // Trim whitespace from both ends
                int dateEnd = rawDate.length() - 1;
                // Two-phase trim: while dateFound is false the loop advances dateStart past
                // leading characters at or below code 32 (space and control characters); once a
                // non-blank character is found it switches to walking dateEnd backward.
                int dateStart = 0;
                boolean dateFound = false;
                // The indices cross only for an all-blank string: dateStart then reaches the
                // length while dateEnd stays at length minus one, so the substring below is empty.
                while (dateStart <= dateEnd) {
                    boolean blank;
                    // One comparison serves both phases; the ternary picks which end is examined,
                    // so the same test drives both the left scan and the right scan.
                    if (Intrinsics.compare(rawDate.charAt(dateFound ? dateEnd : dateStart), 32) <= 0) {
                        blank = true;
                    } else {
                        blank = false;
                    }
                    // In the right-hand phase only blanks move dateEnd; in the left-hand phase a
                    // non-blank flips the phase and a blank moves dateStart.
                    if (dateFound) {
                        if (!blank) {
                            // The first non-blank character from the right ends the scan, fixing
                            // dateEnd as the last kept index.
                            break;
                        }
                        // Walks left over trailing blanks one at a time after the first visible
                        // character has been fixed.
                        dateEnd--;
                    } else if (!blank) {
                        // Does not advance dateStart, so the next pass reads from the other end
                        // while dateStart stays on the first non-blank character.
                        dateFound = true;
                    } else {
                        // Counting past a leading blank; this path never runs once dateFound is
                        // true.
                        dateStart++;
                    }
                }
                // Worked example: rawDate " ab " has length 4. dateStart goes from 0 to 1,
                // dateFound turns true, and dateEnd drops from 3 to 2 and stops at 'b', so
                // subSequence(1, 3) yields "ab".
                String date = rawDate.subSequence(dateStart, dateEnd + 1).toString();
                // Read even for items that later match no branch; in that case the date computed
                // above is discarded.
                String description = item.select("description").text();
                Intrinsics.checkNotNullExpressionValue(description, "text(...)");
                // Splitting on the marker leaves parts[0] as the text before the first marker,
                // which is never read. Each later part holds one number after two leading
                // characters that are cut off, so N markers give N + 1 parts.
                Collection descriptionSplit = (Collection) StringsKt.split(description, new String[]{"Bộ số"}, false, 0);
                String[] parts = (String[]) descriptionSplit.toArray(new String[0]);
                // Each part is trimmed, its two-character prefix dropped, then trimmed again
                if (parts.length == 4) {
                    // Same two-phase trim as the date, applied to parts[1] before the prefix is
                    // cut.
                    String raw1 = parts[1];
                    int rawEnd1 = raw1.length() - 1;
                    int rawStart1 = 0;
                    boolean rawFound1 = false;
                    // The loops for raw1 and prefixed1 follow the date trim step for step; only
                    // the variable names change.
                    while (rawStart1 <= rawEnd1) {
                        boolean blank;
                        if (Intrinsics.compare(raw1.charAt(rawFound1 ? rawEnd1 : rawStart1), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound1) {
                            if (!blank) {
                                break;
                            }
                            rawEnd1--;
                        } else if (!blank) {
                            rawFound1 = true;
                        } else {
                            rawStart1++;
                        }
                    }
                    // substring(2) drops the first two characters of the trimmed piece and needs
                    // at least two, otherwise it throws StringIndexOutOfBoundsException. The first
                    // trim makes the cut count from the first visible character rather than from
                    // leading spaces.
                    String prefixed1 = raw1.subSequence(rawStart1, rawEnd1 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed1, "substring(...)");
                    // The second trim removes blanks that followed the dropped prefix: a trimmed
                    // piece "xy 123" becomes " 123" after substring(2), and this loop moves start1
                    // to 1, so number1 is "123".
                    int end1 = prefixed1.length() - 1;
                    int start1 = 0;
                    boolean found1 = false;
                    while (start1 <= end1) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed1.charAt(found1 ? end1 : start1), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found1) {
                            if (!blank) {
                                break;
                            }
                            end1--;
                        } else if (!blank) {
                            found1 = true;
                        } else {
                            start1++;
                        }
                    }
                    // number1 is empty when the piece held only the two prefix characters and
                    // blanks, and the model still receives that empty value.
                    String number1 = prefixed1.subSequence(start1, end1 + 1).toString();
                    // parts[2] and parts[3] go through the same trim, cut and trim steps to give
                    // number2 and number3.
                    String raw2 = parts[2];
                    int rawEnd2 = raw2.length() - 1;
                    int rawStart2 = 0;
                    boolean rawFound2 = false;
                    while (rawStart2 <= rawEnd2) {
                        boolean blank;
                        if (Intrinsics.compare(raw2.charAt(rawFound2 ? rawEnd2 : rawStart2), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound2) {
                            if (!blank) {
                                break;
                            }
                            rawEnd2--;
                        } else if (!blank) {
                            rawFound2 = true;
                        } else {
                            rawStart2++;
                        }
                    }
                    String prefixed2 = raw2.subSequence(rawStart2, rawEnd2 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed2, "substring(...)");
                    int end2 = prefixed2.length() - 1;
                    int start2 = 0;
                    boolean found2 = false;
                    while (start2 <= end2) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed2.charAt(found2 ? end2 : start2), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found2) {
                            if (!blank) {
                                break;
                            }
                            end2--;
                        } else if (!blank) {
                            found2 = true;
                        } else {
                            start2++;
                        }
                    }
                    // number2 is built exactly like number1, from parts[2].
                    String number2 = prefixed2.subSequence(start2, end2 + 1).toString();
                    String raw3 = parts[3];
                    int rawEnd3 = raw3.length() - 1;
                    int rawStart3 = 0;
                    boolean rawFound3 = false;
                    while (rawStart3 <= rawEnd3) {
                        boolean blank;
                        if (Intrinsics.compare(raw3.charAt(rawFound3 ? rawEnd3 : rawStart3), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound3) {
                            if (!blank) {
                                break;
                            }
                            rawEnd3--;
                        } else if (!blank) {
                            rawFound3 = true;
                        } else {
                            rawStart3++;
                        }
                    }
                    String prefixed3 = raw3.subSequence(rawStart3, rawEnd3 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed3, "substring(...)");
                    int end3 = prefixed3.length() - 1;
                    int start3 = 0;
                    boolean found3 = false;
                    while (start3 <= end3) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed3.charAt(found3 ? end3 : start3), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found3) {
                            if (!blank) {
                                break;
                            }
                            end3--;
                        } else if (!blank) {
                            found3 = true;
                        } else {
                            start3++;
                        }
                    }
                    String number3 = prefixed3.subSequence(start3, end3 + 1).toString();
                    // Header and row carry identical data and differ only in the leading boolean.
                    // The header is added first, so each true entry in the list is directly
                    // followed by its false partner.
                    GalvoFenModels header = new GalvoFenModels(true, date, number1, number2, number3, "", "", "");
                    GalvoFenModels row = new GalvoFenModels(false, date, number1, number2, number3, "", "", "");
                    list.add(header);
                    list.add(row);
                }
                // Seven parts mean six markers, so all six number fields are filled; a length of 7
                // cannot also match the block for 4 above, so at most one block runs per item.
                if (parts.length == 7) {
                    // Each of parts[1] through parts[6] is cleaned the same way as in the
                    // four-part block: trim, drop two characters, trim.
                    String raw1 = parts[1];
                    int rawEnd1 = raw1.length() - 1;
                    int rawStart1 = 0;
                    boolean rawFound1 = false;
                    while (rawStart1 <= rawEnd1) {
                        boolean blank;
                        if (Intrinsics.compare(raw1.charAt(rawFound1 ? rawEnd1 : rawStart1), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound1) {
                            if (!blank) {
                                break;
                            }
                            rawEnd1--;
                        } else if (!blank) {
                            rawFound1 = true;
                        } else {
                            rawStart1++;
                        }
                    }
                    String prefixed1 = raw1.subSequence(rawStart1, rawEnd1 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed1, "substring(...)");
                    int end1 = prefixed1.length() - 1;
                    int start1 = 0;
                    boolean found1 = false;
                    while (start1 <= end1) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed1.charAt(found1 ? end1 : start1), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found1) {
                            if (!blank) {
                                break;
                            }
                            end1--;
                        } else if (!blank) {
                            found1 = true;
                        } else {
                            start1++;
                        }
                    }
                    // The seven-part branch matches the four-part one field for field through
                    // number3.
                    String number1 = prefixed1.subSequence(start1, end1 + 1).toString();
                    String raw2 = parts[2];
                    int rawEnd2 = raw2.length() - 1;
                    int rawStart2 = 0;
                    boolean rawFound2 = false;
                    while (rawStart2 <= rawEnd2) {
                        boolean blank;
                        if (Intrinsics.compare(raw2.charAt(rawFound2 ? rawEnd2 : rawStart2), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound2) {
                            if (!blank) {
                                break;
                            }
                            rawEnd2--;
                        } else if (!blank) {
                            rawFound2 = true;
                        } else {
                            rawStart2++;
                        }
                    }
                    String prefixed2 = raw2.subSequence(rawStart2, rawEnd2 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed2, "substring(...)");
                    int end2 = prefixed2.length() - 1;
                    int start2 = 0;
                    boolean found2 = false;
                    while (start2 <= end2) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed2.charAt(found2 ? end2 : start2), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found2) {
                            if (!blank) {
                                break;
                            }
                            end2--;
                        } else if (!blank) {
                            found2 = true;
                        } else {
                            start2++;
                        }
                    }
                    String number2 = prefixed2.subSequence(start2, end2 + 1).toString();
                    String raw3 = parts[3];
                    int rawEnd3 = raw3.length() - 1;
                    int rawStart3 = 0;
                    boolean rawFound3 = false;
                    while (rawStart3 <= rawEnd3) {
                        boolean blank;
                        if (Intrinsics.compare(raw3.charAt(rawFound3 ? rawEnd3 : rawStart3), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound3) {
                            if (!blank) {
                                break;
                            }
                            rawEnd3--;
                        } else if (!blank) {
                            rawFound3 = true;
                        } else {
                            rawStart3++;
                        }
                    }
                    String prefixed3 = raw3.subSequence(rawStart3, rawEnd3 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed3, "substring(...)");
                    int end3 = prefixed3.length() - 1;
                    int start3 = 0;
                    boolean found3 = false;
                    while (start3 <= end3) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed3.charAt(found3 ? end3 : start3), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found3) {
                            if (!blank) {
                                break;
                            }
                            end3--;
                        } else if (!blank) {
                            found3 = true;
                        } else {
                            start3++;
                        }
                    }
                    String number3 = prefixed3.subSequence(start3, end3 + 1).toString();
                    // parts[4] to parts[6] are read only in this branch and supply number4 to
                    // number6.
                    String raw4 = parts[4];
                    int rawEnd4 = raw4.length() - 1;
                    int rawStart4 = 0;
                    boolean rawFound4 = false;
                    while (rawStart4 <= rawEnd4) {
                        boolean blank;
                        if (Intrinsics.compare(raw4.charAt(rawFound4 ? rawEnd4 : rawStart4), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound4) {
                            if (!blank) {
                                break;
                            }
                            rawEnd4--;
                        } else if (!blank) {
                            rawFound4 = true;
                        } else {
                            rawStart4++;
                        }
                    }
                    String prefixed4 = raw4.subSequence(rawStart4, rawEnd4 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed4, "substring(...)");
                    int end4 = prefixed4.length() - 1;
                    int start4 = 0;
                    boolean found4 = false;
                    while (start4 <= end4) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed4.charAt(found4 ? end4 : start4), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found4) {
                            if (!blank) {
                                break;
                            }
                            end4--;
                        } else if (!blank) {
                            found4 = true;
                        } else {
                            start4++;
                        }
                    }
                    // number4 and number5 follow the same rule, each taken from the part with the
                    // matching index.
                    String number4 = prefixed4.subSequence(start4, end4 + 1).toString();
                    String raw5 = parts[5];
                    int rawEnd5 = raw5.length() - 1;
                    int rawStart5 = 0;
                    boolean rawFound5 = false;
                    while (rawStart5 <= rawEnd5) {
                        boolean blank;
                        if (Intrinsics.compare(raw5.charAt(rawFound5 ? rawEnd5 : rawStart5), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound5) {
                            if (!blank) {
                                break;
                            }
                            rawEnd5--;
                        } else if (!blank) {
                            rawFound5 = true;
                        } else {
                            rawStart5++;
                        }
                    }
                    String prefixed5 = raw5.subSequence(rawStart5, rawEnd5 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed5, "substring(...)");
                    int end5 = prefixed5.length() - 1;
                    int start5 = 0;
                    boolean found5 = false;
                    while (start5 <= end5) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed5.charAt(found5 ? end5 : start5), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found5) {
                            if (!blank) {
                                break;
                            }
                            end5--;
                        } else if (!blank) {
                            found5 = true;
                        } else {
                            start5++;
                        }
                    }
                    String number5 = prefixed5.subSequence(start5, end5 + 1).toString();
                    String raw6 = parts[6];
                    int rawEnd6 = raw6.length() - 1;
                    int rawStart6 = 0;
                    boolean rawFound6 = false;
                    while (rawStart6 <= rawEnd6) {
                        boolean blank;
                        if (Intrinsics.compare(raw6.charAt(rawFound6 ? rawEnd6 : rawStart6), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound6) {
                            if (!blank) {
                                break;
                            }
                            rawEnd6--;
                        } else if (!blank) {
                            rawFound6 = true;
                        } else {
                            rawStart6++;
                        }
                    }
                    String prefixed6 = raw6.subSequence(rawStart6, rawEnd6 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed6, "substring(...)");
                    int end6 = prefixed6.length() - 1;
                    int start6 = 0;
                    boolean found6 = false;
                    while (start6 <= end6) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed6.charAt(found6 ? end6 : start6), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found6) {
                            if (!blank) {
                                break;
                            }
                            end6--;
                        } else if (!blank) {
                            found6 = true;
                        } else {
                            start6++;
                        }
                    }
                    // number6 comes from the last part, parts[6], so any non-blank text after the
                    // sixth marker stays in it after trimming.
                    String number6 = prefixed6.subSequence(start6, end6 + 1).toString();
                    // Unlike the other branches, no field is padded here; the pair again shares
                    // one date.
                    GalvoFenModels header = new GalvoFenModels(true, date, number1, number2, number3, number4, number5, number6);
                    GalvoFenModels row = new GalvoFenModels(false, date, number1, number2, number3, number4, number5, number6);
                    list.add(header);
                    list.add(row);
                }
                // Two parts mean a single marker, giving only number1; the other five number
                // fields are empty strings.
                if (parts.length == 2) {
                    String raw1 = parts[1];
                    int rawEnd1 = raw1.length() - 1;
                    int rawStart1 = 0;
                    boolean rawFound1 = false;
                    while (rawStart1 <= rawEnd1) {
                        boolean blank;
                        if (Intrinsics.compare(raw1.charAt(rawFound1 ? rawEnd1 : rawStart1), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (rawFound1) {
                            if (!blank) {
                                break;
                            }
                            rawEnd1--;
                        } else if (!blank) {
                            rawFound1 = true;
                        } else {
                            rawStart1++;
                        }
                    }
                    // Same cut as in the other branches: the trimmed piece must hold at least two
                    // characters.
                    String prefixed1 = raw1.subSequence(rawStart1, rawEnd1 + 1).toString().substring(2);
                    Intrinsics.checkNotNullExpressionValue(prefixed1, "substring(...)");
                    int end1 = prefixed1.length() - 1;
                    int start1 = 0;
                    boolean found1 = false;
                    while (start1 <= end1) {
                        boolean blank;
                        if (Intrinsics.compare(prefixed1.charAt(found1 ? end1 : start1), 32) <= 0) {
                            blank = true;
                        } else {
                            blank = false;
                        }
                        if (found1) {
                            if (!blank) {
                                break;
                            }
                            end1--;
                        } else if (!blank) {
                            found1 = true;
                        } else {
                            start1++;
                        }
                    }
                    // With a single marker, the whole rest of the description after it, minus the
                    // two-character prefix and outer blanks, becomes number1.
                    String number1 = prefixed1.subSequence(start1, end1 + 1).toString();
                    // One pair per item again, keeping the header-then-row order across all three
                    // branches.
                    GalvoFenModels header = new GalvoFenModels(true, date, number1, "", "", "", "", "");
                    GalvoFenModels row = new GalvoFenModels(false, date, number1, "", "", "", "", "");
                    list.add(header);
                    list.add(row);
                }
            }
            // Reached after every item is processed; items dropped by the title check or by an
            // unmatched part count leave no entry.
            return list;
        } catch (IOException e) {
            // A new empty list is returned instead of list; since all IO happens in get() before
            // the loop, list is still empty at this point.
            feedList = new ArrayList();
        }
        return feedList;
    }
}
