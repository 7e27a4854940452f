/*
 * Builds the by-date list from province feeds: for each province in order it fetches the feed,
 * takes the first matching draw and appends a header row and a prize row, so rows always come in
 * adjacent pairs.
 */
package app.listdate.load

import app.model.MienModels
import com.dravidor.ketquaxoso.data.Tinh
import org.jsoup.Jsoup

/**
 * Reads, for each province of the weekday, its feed and the draw whose title date contains date
 * ("dd/MM"). The description is the 10-piece South/Central text ("ĐB: … 8: 45") split on ": ", as
 * ParseTenColumnFeed reads it. Each province found gives a header row (shown as the province name)
 * and its prize row. A province whose feed fails or lacks that date adds nothing.
 */
fun loadResultsByDate(provinces: ArrayList<Tinh>, date: String): ArrayList<MienModels> {
    val rows = ArrayList<MienModels>()
    for (tinh in provinces) {
        try {
            val item = Jsoup.connect(tinh.link).get().select("item").firstOrNull {
                // A title without "NGÀY" throws here, and the catch below then skips the whole
                // province.
                it.select("title").text().split("NGÀY")[1].contains(date)
            } ?: continue
            val ngay = item.select("title").text().split("NGÀY")[1].trim()
            val pieces = item.select("description").text().trim().split(": ")
            // This is checked before either row is added, so a malformed text never leaves a
            // header without its prize row.
            if (pieces.size != 10) continue
            // Pieces 1 to 7 end in the next label and a space, piece 8 in a space; piece 9 is whole.
            rows.add(MienModels(true, ngay, tinh.name, "", "", "", "", "", "", "", "", ""))
            // Example: piece 1 "123456 1" loses its last two characters and becomes "123456".
            rows.add(MienModels(false, ngay, tinh.name, pieces[1].dropLast(2), pieces[2].dropLast(2), pieces[3].dropLast(2),
                pieces[4].dropLast(2), pieces[5].dropLast(2), pieces[6].dropLast(2), pieces[7].dropLast(2), pieces[8].dropLast(1), pieces[9]))
        } catch (e: Exception) {
            continue
        }
    }
    return rows
}
