/*
 * Immutable menu entry holding a numeric id, a Drawable image, and title and content strings;
 * unlike the other row models, it is not Serializable.
 */
package app.model;

import android.graphics.drawable.Drawable;

import hashing.HashUtils;

import text.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class MenuModel {
    public final int menuId;
    public final Drawable image;
    public final String title;
    public final String content;

    public MenuModel(int menuId, Drawable image, String title, String content) {
        this.menuId = menuId;
        this.image = image;
        this.title = title;
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuModel)) {
            return false;
        }
        MenuModel other = (MenuModel) obj;
        // The int id is compared first, then image, title and content through Intrinsics.areEqual,
        // so image equality follows the Drawable's own equals.
        if (this.menuId != other.menuId) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (menuId*31 + image hash)*31, combines it with title, then adds the hash of
        // content; for menuId 2 the first term is 62 plus the image hash.
        int hashCode = image.hashCode() + (this.menuId * 31);
        return this.content.hashCode() + HashUtils.combine(hashCode * 31, 31, this.title);
    }

    @Override
    public String toString() {
        // The printed prefix is MenuModels, not the class name.
        StringBuilder sb = new StringBuilder("MenuModels(id=");
        sb.append(this.menuId);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        return Strings.appendAndBuild(sb, this.content, ")");
    }
}
