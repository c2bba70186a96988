/*
 * Renders a fixed-position step list: a header row, three step title rows with number images,
 * icons and names, an extra title row, and link rows. A link row's label can hold a bold title and
 * a smaller message. getItemViewType assigns each position one of four row types, and getView
 * inflates the matching layout on first use and fills the title and link rows. The isNonFoundation
 * flag shifts the extra title and the hidden dividers by one position. Rows are tied to fixed
 * indexes, so the items list must follow that order.
 */
package jp.melrelix.mypage.ui.common.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.common.BaseConsideringLinkListFragment;

/**
 * 検討文字リスト表示専用のアダプター
 */
public class ConsideringArrayAdapter extends ArrayAdapter<BaseConsideringLinkListFragment.Link> {

    /**
     * This layout is inflated only for link rows (type 3); the header and title types use fixed
     * layouts.
     */
    private final int mResource;
    private final List<BaseConsideringLinkListFragment.Link> mItems;
    /**
     * The icon is drawn after a link's title, and its bounds are set once in the constructor.
     */
    private final Drawable mIcon;
    /**
     * Moves the extra title from position 11 to 12 and shifts the hidden-divider positions to
     * match.
     */
    private final boolean isNonFoundation;
    private final Context context;

    public ConsideringArrayAdapter(Context context, int resource, List<BaseConsideringLinkListFragment.Link> items, boolean isNonFoundation) {
        super(context, resource, items);
        mResource = resource;
        mItems = items;
        this.isNonFoundation = isNonFoundation;
        this.context = context;

        //アイコンを取得し、サイズ調整
        mIcon = context.getResources().getDrawable(R.drawable.considering_link_mark);
        // ImageSpan draws using the drawable's bounds, so they are set here at 1.5 times the
        // intrinsic size. For example, 20x16 becomes 30x24, truncated to int.
        mIcon.setBounds(0, 0, (int) (mIcon.getIntrinsicWidth() * 1.5), (int) (mIcon.getIntrinsicHeight() * 1.5));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewTypeの中に、各アイテムの種類を自分で定義して判別に使う
        int type = getItemViewType(position);

        // リストの区切り線は使わないので消す
        ( (ListView) parent ).setDividerHeight(0);

        // ListView hands back only recycled views of the same type, so a non-null convertView
        // already has the right layout.
        if (convertView == null) {
            convertView = inflateViewByType(type, parent, position);
        }

        // Types 0 and 2 have static content and are not filled.
        if (type == 1) {
            setupTitleView(convertView, position);
        }

        if (type == 3) {
            setupLinkView(convertView, position);
        }

        return convertView;
    }

    /**
     * 種類に応じたセルを生成する
     */
    @NonNull
    private View inflateViewByType(int type, ViewGroup parent, int position) {
        View convertView;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (type) {
            case 0: {
                convertView = inflater.inflate(R.layout.list_item_considering_header, parent, false);
                break;
            }
            case 1: {
                convertView = inflater.inflate(R.layout.list_item_considering_title, parent, false);
                break;
            }
            case 2: {
                convertView = inflater.inflate(R.layout.list_item_considering_additional_title, parent, false);
                break;
            }
            // Divider hiding is applied only when a link row is first inflated.
            default: {
                convertView = inflater.inflate(mResource, parent, false);
                hideDividerIfNecessary(convertView, parent, position);
            }
        }
        return convertView;
    }

    /**
     * 位置に応じて、下部の区切り線を非表示にする
     */
    private void hideDividerIfNecessary(View convertView, ViewGroup parent, int position) {
        // Hides the divider on the link just before each title row: 3 before 4, 7 before 8, and 11
        // (or 10 without the flag) before the extra title at 12 (or 11). Position 15 (or 14) is
        // hidden as well.
        boolean shouldHideDivider = isNonFoundation ? position == 3 || position == 7 || position == 11 || position == 15 : position == 3 || position == 7 || position == 10 || position == 14;
        if (shouldHideDivider) {
            View consideringDivider = convertView.findViewById(R.id.considering_divider);
            if (consideringDivider != null) {
                consideringDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ステップのタイトル行に画像と文字列を設定する
     */
    private void setupTitleView(View convertView, int position) {
        ImageView numberImage = (ImageView) convertView.findViewById(R.id.number_image);
        ImageView iconImage = (ImageView) convertView.findViewById(R.id.icon_image);
        TextView partsName = (TextView) convertView.findViewById(R.id.parts_name);
        // Only positions 1, 4 and 8 are type 1, so these three cases cover every title row.
        switch (position) {
            case 1 : {
                numberImage.setImageResource(R.drawable.considering_01);
                iconImage.setImageResource(R.drawable.considering_car_icon);
                partsName.setText(R.string.considering_step1);
                break;
            }
            case 4 : {
                numberImage.setImageResource(R.drawable.considering_02);
                iconImage.setImageResource(R.drawable.considering_booking_icon);
                partsName.setText(R.string.considering_step2);
                break;
            }
            case 8 : {
                numberImage.setImageResource(R.drawable.considering_03);
                iconImage.setImageResource(R.drawable.considering_speaking_icon);
                partsName.setText(R.string.considering_step3);
                break;
            }
        }
    }

    /**
     * リンクだった場合のセルの実装
     */
    private void setupLinkView(View convertView, int position) {
        // Positions index mItems directly, because the adapter's count is the size of this same
        // list.
        BaseConsideringLinkListFragment.Link item = mItems.get(position);
        TextView text1 = (TextView) convertView.findViewById(R.id.considering);
        if (text1 == null) return;

        //行を折り返すためにEllipsizeを外す
        text1.setEllipsize(null);
        text1.setMaxLines(Integer.MAX_VALUE);
        text1.setSingleLine(false);
        // Full-width, wrap-content params let the wrapped text grow the row.
        text1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A label containing % is split into a title before it and a message after it. For
        // example, Visit%Book a drive gives the title Visit and the message Book a drive. Text
        // after a second % is dropped.
        if (!item.getLabel().isEmpty() &&  item.getLabel().contains("%")) {
            String[] splitText = item.getLabel().split("%");
            String title = splitText[0];
            String message = splitText[1];

            SpannableString titleString = createSpannableString(title, Color.parseColor("#03A0DC"), Typeface.BOLD);
            SpannableString messageString = new SpannableString(message);
            messageString.setSpan(new RelativeSizeSpan(0.9f), 0, messageString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(titleString);
            // Two spaces are appended so the last one can carry the icon, leaving one plain space
            // as a gap.
            builder.append("  ");

            // The image span covers only the final space, so the icon replaces that character.
            builder.setSpan(new ImageSpan(mIcon, ImageSpan.ALIGN_BASELINE), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The blank lines are shrunk to a tenth of the size, giving a small gap instead of
            // full empty lines.
            builder.append("\n\n", new RelativeSizeSpan(0.1f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(messageString);

            text1.setText(builder);
        } else {
            text1.setText(item.getLabel());
        }
    }

    private SpannableString createSpannableString(String text, int color, int style) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(style), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        if (position == 1 || position == 4 || position == 8 ) {
            return 1;
        }

        // The extra title sits at 12 with the flag and at 11 without it.
        if (isNonFoundation ? position == 12 : position == 11) {
            return 2;
        }

        // Every other position, including any past the fixed rows, is a link row.
        return 3;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the four types returned above so ListView recycling keeps layouts apart.
        return 4;
    }
}
