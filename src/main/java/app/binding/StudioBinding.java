/*
 * Holds the views of one studio app row as passed in, with no lookup or null check: shared views
 * at the top, then two parallel sets, one for Android and one for iOS, each with a section, a
 * details block, a version text, an update text, a changelog text and two link buttons.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one row of the studio's app list (layout item_studio_app): icon, name, description,
 * last update and a section per platform (version, update line, changelog, two link buttons).
 */
public final class StudioBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * extraImage and extraText sit among the common fields and belong to neither platform.
     */
    public final ImageView extraImage;
    public final ImageView appIcon;
    /**
     * Fields pair up by prefix: each android field has an ios twin with the same role, so code for
     * one platform carries over to the other by swapping the prefix.
     */
    public final LinearLayout androidLayout;
    public final LinearLayout androidFirstLinkButton;
    public final LinearLayout iosFirstLinkButton;
    public final LinearLayout cardLayout;
    public final LinearLayout iosLayout;
    public final LinearLayout androidDetailsLayout;
    public final LinearLayout iosDetailsLayout;
    public final LinearLayout androidSecondLinkButton;
    public final LinearLayout iosSecondLinkButton;
    public final TextView descriptionText;
    public final TextView extraText;
    public final TextView appNameText;
    public final TextView androidUpdateText;
    public final TextView iosUpdateText;
    public final TextView androidChangelogText;
    public final TextView iosChangelogText;
    /**
     * lastUpdateText is shared by both platforms; each platform's own update line is
     * androidUpdateText or iosUpdateText.
     */
    public final TextView lastUpdateText;
    public final TextView androidVersionText;
    public final TextView iosVersionText;

    /**
     * Parameters run images, then LinearLayouts, then TextViews, mixing Android and iOS within
     * each group; many share a type, so a swapped pair still compiles, and callers must follow
     * this order exactly.
     */
    public StudioBinding(LinearLayout root, ImageView extraImage, ImageView appIcon, LinearLayout androidLayout,
                         LinearLayout androidFirstLinkButton, LinearLayout iosFirstLinkButton, LinearLayout cardLayout,
                         LinearLayout iosLayout, LinearLayout androidDetailsLayout, LinearLayout iosDetailsLayout,
                         LinearLayout androidSecondLinkButton, LinearLayout iosSecondLinkButton, TextView descriptionText,
                         TextView extraText, TextView appNameText, TextView androidUpdateText, TextView iosUpdateText,
                         TextView androidChangelogText, TextView iosChangelogText, TextView lastUpdateText,
                         TextView androidVersionText, TextView iosVersionText) {
        this.root = root;
        this.extraImage = extraImage;
        this.appIcon = appIcon;
        this.androidLayout = androidLayout;
        this.androidFirstLinkButton = androidFirstLinkButton;
        this.iosFirstLinkButton = iosFirstLinkButton;
        this.cardLayout = cardLayout;
        this.iosLayout = iosLayout;
        this.androidDetailsLayout = androidDetailsLayout;
        this.iosDetailsLayout = iosDetailsLayout;
        this.androidSecondLinkButton = androidSecondLinkButton;
        this.iosSecondLinkButton = iosSecondLinkButton;
        this.descriptionText = descriptionText;
        this.extraText = extraText;
        this.appNameText = appNameText;
        this.androidUpdateText = androidUpdateText;
        this.iosUpdateText = iosUpdateText;
        this.androidChangelogText = androidChangelogText;
        this.iosChangelogText = iosChangelogText;
        this.lastUpdateText = lastUpdateText;
        this.androidVersionText = androidVersionText;
        this.iosVersionText = iosVersionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
