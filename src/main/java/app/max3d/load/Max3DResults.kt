/*
 * Scrapes the Max 3D draws into table rows in page order, two rows per draw.
 */
package app.max3d.load

import app.model.TableRowModel
import org.jsoup.Jsoup

/**
 * Reads the Max 3D page at source. Each div.box-ketqua is one draw: its "h2 a" heading ends in
 * "ngày dd/MM/yyyy", and its table.result has four rows (special, first, second and third prize)
 * whose last cell holds that prize's numbers. Each draw gives a header row with the date, then the
 * row with the four prize lines. Any failure (network, a box without four rows) gives an empty list.
 */
fun loadMax3DResults(source: String): ArrayList<TableRowModel> {
    val rows = ArrayList<TableRowModel>()
    try {
        for (box in Jsoup.connect(source).get().select("div.box-ketqua")) {
            // If "ngày " is missing, substringAfter returns the whole heading text as the date.
            val date = box.select("h2 a").text().substringAfter("ngày ").trim()
            // A row with no td cell throws, which empties the whole result, not just that draw.
            val lines = box.select("table.result tr").map { it.select("td").last()!!.text() }
            rows.add(TableRowModel(true, date, "", "", "", ""))
            // Rows beyond the fourth are ignored; fewer than four throws.
            rows.add(TableRowModel(false, date, lines[0], lines[1], lines[2], lines[3]))
        }
    } catch (e: Exception) {
        return ArrayList()
    }
    return rows
}
