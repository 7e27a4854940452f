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
    val lists = ArrayList<MienModels>()
    for (tinh in provinces) {
        try {
            val item = Jsoup.connect(tinh.link).get().select("item").firstOrNull {
                it.select("title").text().split("NGÀY")[1].contains(date)
            } ?: continue
            val ngay = item.select("title").text().split("NGÀY")[1].trim()
            val p = item.select("description").text().trim().split(": ")
            if (p.size != 10) continue
            // Pieces 1 to 7 end in the next label and a space, piece 8 in a space; piece 9 is whole.
            lists.add(MienModels(true, ngay, tinh.name, "", "", "", "", "", "", "", "", ""))
            lists.add(MienModels(false, ngay, tinh.name, p[1].dropLast(2), p[2].dropLast(2), p[3].dropLast(2),
                p[4].dropLast(2), p[5].dropLast(2), p[6].dropLast(2), p[7].dropLast(2), p[8].dropLast(1), p[9]))
        } catch (e: Exception) {
            continue
        }
    }
    return lists
}
