/*
 * Scrapes the Mega or Power feed into list items in feed order, a header item then a numbers item
 * for each draw.
 */
package app.mega.load

import app.model.ItemModel
import org.jsoup.Jsoup

/**
 * Reads the Mega 6/45 or Power 6/55 feed at source. Each item is one draw: the title ends in
 * "NGÀY dd/MM/yyyy" and the description holds the numbers separated by single spaces. Each draw
 * gives a header row labelled with the date, then a row whose value is the numbers. Any failure
 * gives an empty list.
 */
fun loadMegaResults(source: String): ArrayList<ItemModel> {
    val items = ArrayList<ItemModel>()
    try {
        for (item in Jsoup.connect(source).get().select("item")) {
            // A title without "NGÀY" throws, and the catch returns an empty list, dropping draws
            // already read.
            val date = item.select("title").text().split("NGÀY")[1].trim()
            items.add(ItemModel(date, "", true))
            items.add(ItemModel("", item.select("description").text().trim(), false))
        }
    } catch (e: Exception) {
        return ArrayList()
    }
    return items
}
