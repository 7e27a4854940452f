/*
 * Holds one Max 3D table row in final fields; loadMax3DResults makes a header row and a data row
 * per draw.
 */
package app.model;

import java.io.Serializable;

/**
 * One row of the Max 3D table. A header row shows title (the draw date); a data row carries the
 * four prize lines, each a space-separated list of numbers (2, 4, 6 and 8 of them).
 */
public final class TableRowModel implements Serializable {
    public final boolean isHeader;
    public final String title;
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;

    /**
     * Header rows pass "" for the four lines, and data rows repeat the date in title; with only
     * String and boolean fields, the rows serialize as a whole.
     */
    public TableRowModel(boolean isHeader, String title, String firstLine, String secondLine, String thirdLine, String fourthLine) {
        this.isHeader = isHeader;
        this.title = title;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
    }
}
