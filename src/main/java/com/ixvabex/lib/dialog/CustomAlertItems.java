/*
 * Plain field holder that Gson fills from the popup JSON; in RxAlertDialog each page's fields
 * decide filtering, layout height, text, image and the action button. Only version and
 * confirmButtonLabel have setters; the other fields are set directly.
 */
package com.ixvabex.lib.dialog;

import java.util.List;

/**
 * RxAlertDialog.showCustomerConfirmAlert に渡すポップアップのページ一覧。
 * assets の JSON (custom_popup_items.json など) を Gson で読み込みます。
 */
public class CustomAlertItems {

    public List<CustomAlertItem> items;

    public static class CustomAlertItem {
        // ページ番号(1から)
        public int pageId;
        public String title;
        public String contents;
        public String bannerTitle;
        // drawable のリソース名 (例: "card_a")
        public String imageResId;
        // 表示対象のアプリバージョン
        public String version;
        // 1:システム指定のボタン、2:ポップアップ指定のボタン
        public int buttonDisplayFlag;
        /**
         * Sent as the broadcast extra when the popup button on this page is pressed.
         */
        public int buttonActionId;
        // 0:RxAlertDialogでの自動表示、1:ポップアップ指定の高さ
        public int popupHeight;
        public String confirmButtonLabel;

        public void setVersion(String version) {
            this.version = version;
        }

        public void setConfirmButtonLabel(String confirmButtonLabel) {
            this.confirmButtonLabel = confirmButtonLabel;
        }
    }
}
