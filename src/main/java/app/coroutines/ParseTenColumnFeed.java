package app.coroutines;

import Z3.t_2;
import app.model.MienModels;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Coroutine body that fetches url and turns each "item" into two MienModels rows: a header row
 * carrying the date, then a row with ten result fields.
 */
public final class ParseTenColumnFeed extends L3.g implements Q3.p_2 {
    public final String url;
    public final String province;

    public ParseTenColumnFeed(String url, String province, J3.d continuation) {
        super(continuation);
        this.url = url;
        this.province = province;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ParseTenColumnFeed) h((t_2) obj,
                (J3.d) obj2)).j(H3.i_2.b);
    }

    @Override
    public final J3.d h(Object obj, J3.d continuation) {
        return new ParseTenColumnFeed(url, province, continuation);
    }

    @Override
    public final Object j(Object obj) {
        com.bumptech.glide.d.s(obj);

        ArrayList<MienModels> lists = new ArrayList<>();
        try {
            // An IOException is only printed, and the rows collected so far are returned, possibly
            // none.
            for (v4.m_2 item : (Iterable<v4.m_2>) G0.a_2.b(url).a().Q("item")) {
                String regionTitle = item.Q("title").e();
                String regionString = item.Q("description").e() + "\n";
                // keep only the text before the first '[' or ']'
                String[] region = regionString.split("[\\[\\]]");
                region = (String[]) ((Collection) Y3.j_2.H(region[0].trim(), new String[]{": "}))
                        .toArray(new String[0]);
                // stop at the first item that does not have the expected number of fields
                if (region.length != 10) {
                    return lists;
                }
                // Fields 1 to 7 lose their last 2 characters, field 8 its last 1, and field 9 is
                // kept whole. For example, "123456ab" becomes "123456". A field shorter than its
                // cut throws, and that exception is not caught here.
                String dac = region[1].substring(0, region[1].length() - 2);
                String nhat = region[2].substring(0, region[2].length() - 2);
                String nhi1 = region[3].substring(0, region[3].length() - 2);
                String nhi2 = region[4].substring(0, region[4].length() - 2);
                String ba1 = region[5].substring(0, region[5].length() - 2);
                String ba2 = region[6].substring(0, region[6].length() - 2);
                String tu1 = region[7].substring(0, region[7].length() - 2);
                String tu2 = region[8].substring(0, region[8].length() - 1);
                String name = region[9].substring(0, region[9].length());

                R3.g.c(regionTitle);
                // The title must give a piece at index 1 around "NGÀY". Otherwise indexing throws,
                // uncaught.
                String ngay = ((String[]) ((Collection) Y3.j_2.H(regionTitle, new String[]{"NGÀY"}))
                        .toArray(new String[0]))[1].trim();
                // The header row comes before its result row and has every value field empty.
                lists.add(new MienModels(true, ngay, province, "", "", "", "", "", "", "", "", ""));
                lists.add(new MienModels(false, province + " " + ngay, province,
                        dac, nhat, nhi1, nhi2, ba1, ba2, tu1, tu2, name));
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return lists;
    }
}
