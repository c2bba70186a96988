/*
 * Flattens a Message into display fields for data binding. The shop name, texts and read flag are
 * copied, the creation time becomes a formatted string, and isZankaCredit is true only when
 * displayCategory equals "ZANKA".
 */
package jp.melrelix.mypage.ui.message.viewmodel;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import jp.melrelix.mypage.api.model.Message;

import org.threeten.bp.format.DateTimeFormatter;

public class MessageViewModel {

    public String subject;
    public String shopName;
    public String description;
    public boolean isRead;
    public String createdAt;
    public String displayCategory;
    public String vehicleId;
    public boolean isZankaCredit;

    /**
     * Binding adapter for app:bold: true sets a bold typeface, and false resets to the normal
     * style.
     */
    @BindingAdapter(value = {"app:bold"}, requireAll = true)
    public static void textStyleBold(final TextView tv, final boolean bold){
        tv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public MessageViewModel(Message message) {
        shopName = message.shop.getShopName();
        subject = message.subject;
        description = message.description;
        isRead = message.isRead;
        // The pattern yields a zero-padded year/month/day followed by 24-hour hours:minutes.
        createdAt = message.createdAt.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"));
        displayCategory = message.displayCategory;
        vehicleId = message.vehicleId;
        // 残価ローン契約中かどうかのフラグ
        isZankaCredit = false;
        // 残価ローン契約中
        if (displayCategory != null && displayCategory.equals("ZANKA")) {
            isZankaCredit = true;
        }
    }
}
