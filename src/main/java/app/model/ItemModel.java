/*
 * Serializable holder of a label, a value and a header flag; it has no equals or hashCode
 * override, so instances compare by identity.
 */
package app.model;

import java.io.Serializable;

public final class ItemModel implements Serializable {
    public final boolean isHeader;
    public final String label;
    public final String value;

    public ItemModel(String label, String value, boolean isHeader) {
        this.isHeader = isHeader;
        this.label = label;
        this.value = value;
    }
}
