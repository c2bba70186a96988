/*
 * Menu entry: category, label and two URLs; toString yields just the label.
 */
package jp.melrelix.mypage.api.model;

public class Menu {
    public String category;
    public String label;
    public String url;
    public String urlPc;

    @Override
    public String toString() {
        return label;
    }
}
