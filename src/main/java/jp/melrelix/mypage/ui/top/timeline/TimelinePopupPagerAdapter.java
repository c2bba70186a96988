/*
 * Feeds a list of timeline items to a RecyclerView, one confirm view per item. Each view is
 * inflated from the confirm layout and its body text is set once, at creation, to 16dp with 6dp of
 * extra line spacing. At bind time the view's data binding gets a fresh view model built from the
 * shared context and the item at that position. The caller's list is kept as given, so the count
 * and the bound items follow whatever that list holds.
 */
package jp.melrelix.mypage.ui.top.timeline;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TimelineItem;
import jp.melrelix.mypage.databinding.ViewTimelineConfirmBinding;
import jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel;

public class TimelinePopupPagerAdapter extends RecyclerView.Adapter<TimelinePopupPagerAdapter.ViewHolder> {
    private Context mContext;
    private List<TimelineItem> mItems;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewTimelineConfirmBinding binding;

        public ViewHolder(View view) {
            super(view);

            // The binding stays with the holder for its whole life, so later binds only swap the
            // view model on it.
            binding = DataBindingUtil.bind(view);
        }
    }

    public TimelinePopupPagerAdapter(Context context, List<TimelineItem> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_timeline_confirm, viewGroup, false);

        // 本文のフォントサイズと行間を調整
        TextView tvContent = (TextView) view.findViewById(R.id.tv_timeline_contents);
        // Font settings go on at creation rather than in onBindViewHolder because a recycled view
        // keeps them.
        setContentsFont(tvContent, 16, 6);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TimelineItem item = mItems.get(position);
        // A new view model is built on every bind, including rebinds of a recycled holder.
        viewHolder.binding.setViewModel(new TopTimelineItemViewModel(mContext, item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private void setContentsFont(TextView textView, int textSize, int lineSpaceDp) {
        // Converts dp to pixels with the screen density; at density 3.0, 6dp becomes 18px added
        // between lines, with the multiplier left at 1.
        float lineSpace = (float) (lineSpaceDp * mContext.getResources().getDisplayMetrics().density);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setLineSpacing(lineSpace, 1);
        // setFallbackLineSpacing exists only from API 28; turning it off stops fallback fonts from
        // making lines taller than the set spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.setFallbackLineSpacing(false);
        }
    }
}
