package app.max4d.load;

import H3.i_2;

import J3.d;

import L3.g;

import Q3.p_2;

import Y3.j_2;

import Z3.t_2;

import java.util.ArrayList;
import java.util.Collection;

import model.Max4DResult;

import v4.m_2;

import x4.e_2;

public final class ResultsScraper extends g implements p_2 {
    public final String value;

    public ResultsScraper(String value, d continuation) {
        super(continuation);
        this.value = value;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs j on it.
        return ((ResultsScraper) h((t_2) obj, (d) obj2)).j(i_2.b);
    }

    @Override
    public final d h(Object creationContext, d continuation) {
        return new ResultsScraper(this.value, continuation);
    }

    @Override
    public final Object j(Object value) {
        com.bumptech.glide.d.s(value);
        ArrayList results = new ArrayList();
        try {
            e_2 boxes = G0.a_2.b(this.value).a().Q("div.box-ketqua");
            R3.g.e("select(...)", boxes);
            int boxCount = boxes.size();
            // Declared outside the box loop, so a box with fewer rows keeps the previous box's
            // text for the missing rows.
            String row2Text = "";
            String row3Text = "";
            String row4Text = "";
            String row5Text = "";
            String row6Text = "";
            int index = 0;
            while (index < boxCount) {
                Object item = boxes.get(index);
                R3.g.e("get(...)", item);
                m_2 element = (m_2) item;
                String heading = element.Q("h2 a").e();
                R3.g.e("text(...)", heading);
                // Index 1 of the result of splitting on " ng" minus its first two characters; a
                // missing part or a short string throws and ends in the empty list below.
                String headingTail = ((String[]) ((Collection) j_2.H(heading, new String[]{" ng"})).toArray(new String[0]))[1].substring(2);
                R3.g.e("substring(...)", headingTail);
                e_2 rows = element.Q("table.result").c("tbody").c("tr");
                int size = rows.size();
                int i = 0;
                // Rows 0 and 1 and any past 6 are ignored; row 2 reads its em text, rows 3 to 6
                // their p text.
                while (i < size) {
                    if (i == 2) {
                        row2Text = ((m_2) rows.get(i)).Q("em").e();
                        R3.g.e("text(...)", row2Text);
                    }
                    if (i == 3) {
                        row3Text = ((m_2) rows.get(i)).Q("p").e();
                        R3.g.e("text(...)", row3Text);
                    }
                    if (i == 4) {
                        row4Text = ((m_2) rows.get(i)).Q("p").e();
                        R3.g.e("text(...)", row4Text);
                    }
                    if (i == 5) {
                        row5Text = ((m_2) rows.get(i)).Q("p").e();
                        R3.g.e("text(...)", row5Text);
                    }
                    if (i == 6) {
                        row6Text = ((m_2) rows.get(i)).Q("p").e();
                        R3.g.e("text(...)", row6Text);
                    }
                    i++;
                }
                // Each box is added twice, once with the flag set and once without.
                results.add(new Max4DResult(true, headingTail, row2Text, row3Text, row4Text, row5Text, row6Text));
                results.add(new Max4DResult(false, headingTail, row2Text, row3Text, row4Text, row5Text, row6Text));
                index++;
            }
            return results;
        } catch (Exception exception) {
            // One failing box discards every box already parsed.
            return new ArrayList();
        }
    }
}
