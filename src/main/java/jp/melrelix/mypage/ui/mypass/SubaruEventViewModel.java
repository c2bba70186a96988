/*
 * Holds one event list item for binding: its id, external URL, thumbnail as a Uri, and a pickup
 * flag. The two constructors differ only in isPickup, which the shorter one sets to false.
 */
package jp.melrelix.mypage.ui.mypass;

import android.content.Context;
import android.net.Uri;

import jp.melrelix.mypage.api.model.SubaruEventListItem;

public class SubaruEventViewModel {
    public int itemId;
    public Uri thumbnailUrl;
    public String externalUrl;
    public boolean isPickup;

    public SubaruEventViewModel(Context context, SubaruEventListItem subaruEventListItem) {
        itemId = subaruEventListItem.itemId;
        externalUrl = subaruEventListItem.externalUrl;
        // Uri.parse does not validate, so any string becomes a Uri.
        thumbnailUrl = Uri.parse(subaruEventListItem.thumbnailUrl);
        isPickup = false;
    }

    public SubaruEventViewModel(Context context, SubaruEventListItem subaruEventListItem, boolean isPickup) {
        itemId = subaruEventListItem.itemId;
        externalUrl = subaruEventListItem.externalUrl;
        thumbnailUrl = Uri.parse(subaruEventListItem.thumbnailUrl);
        // Only this constructor can mark an item as a pickup; the one above always sets false.
        this.isPickup = isPickup;
    }
}
