/*
 * Lists social account links. Each row shows the link's label with a 40dp leading icon chosen by
 * the link's host, and keeps the row's existing trailing drawable. Hosts ending in facebook.com,
 * twitter.com, instagram.com and youtube.com each get their own icon. Any other host gets a
 * transparent placeholder of the same width so the labels stay aligned.
 */
package jp.melrelix.mypage.ui.common.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.common.BaseBrowserLinkListFragment;

/**
 * ソーシャルアカウント表示用のアダプター
 */
public class SocialAccountArrayAdapter extends ArrayAdapter<BaseBrowserLinkListFragment.Link> {

    private int mResource;
    private List<BaseBrowserLinkListFragment.Link> mItems;

    public SocialAccountArrayAdapter(Context context, int resource, List<BaseBrowserLinkListFragment.Link> items) {
        super(context, resource, items);
        mResource = resource;
        mItems = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every branch below sets the left drawable again rather than
        // relying on the inflated state.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        }
        BaseBrowserLinkListFragment.Link item = mItems.get(position);
        String host = item.getUri().getHost();

        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        // The current drawables are read so the right-hand one (index 2) survives; the top and
        // bottom drawables are cleared.
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setText(item.getLabel());

        if(host.endsWith("facebook.com")){
            Drawable iconDraw = getContext().getDrawable(R.drawable.icon_facebook);
            // setCompoundDrawables uses the drawable's bounds, so they are set first. At density
            // 2.0, 40dp gives 80px.
            iconDraw.setBounds(0, 0, convertDp2Px(getContext(),40), convertDp2Px(getContext(),40));
            drawables[0] = iconDraw;
            textView.setCompoundDrawables(iconDraw, null, drawables[2], null);
        }else if(host.endsWith("twitter.com")){
            Drawable iconDraw = getContext().getDrawable(R.drawable.icon_x);
            iconDraw.setBounds(0, 0, convertDp2Px(getContext(),40), convertDp2Px(getContext(),40));
            drawables[0] = iconDraw;
            textView.setCompoundDrawables(iconDraw, null, drawables[2], null);
        }else if(host.endsWith("instagram.com")){
            Drawable iconDraw = getContext().getDrawable(R.drawable.icon_instagram);
            iconDraw.setBounds(0, 0, convertDp2Px(getContext(),40), convertDp2Px(getContext(),40));
            drawables[0] = iconDraw;
            textView.setCompoundDrawables(iconDraw, null, drawables[2], null);
        }else if(host.endsWith("youtube.com")){
            Drawable iconDraw = getContext().getDrawable(R.drawable.icon_youtube);
            // This icon is 28dp high instead of 40dp.
            iconDraw.setBounds(0, 0, convertDp2Px(getContext(),40), convertDp2Px(getContext(),28));
            drawables[0] = iconDraw;
            textView.setCompoundDrawables(iconDraw, null, drawables[2], null);
        }else{
            // An empty transparent drawable only reserves the icon's space.
            Drawable iconDraw = new StateListDrawable();
            iconDraw.setTint(getContext().getColor(android.R.color.transparent));
            iconDraw.setBounds(0, 0, convertDp2Px(getContext(),40), convertDp2Px(getContext(),40));
            drawables[0] = iconDraw;
            textView.setCompoundDrawables(iconDraw, null, drawables[2], null);
        }

        return convertView;
    }

    private static int convertDp2Px(Context context, int dp) {
        // The result is truncated toward zero; for example, 28dp at density 1.5 is 42px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

}
