/*
 * Holds one About row's icon, title and content in final fields; AboutAdapter reads them through
 * the getters when it binds a row.
 */
package about;

import android.graphics.drawable.Drawable;

/** One row of the About screen: an icon, a title and its content text. */
public final class AboutItem {
    public final Drawable icon;
    public final String title;
    public final String content;

    /**
     * Values are stored as given; nothing is checked for null.
     */
    public AboutItem(Drawable icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
