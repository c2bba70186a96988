/*
 * Shows the menus whose category is "faq" as a numbered list under a header row, and opens the
 * tapped entry in a nested web view. onViewCreated reads the menus synchronously, filters them and
 * hands them to an ArrayAdapter. onListItemClick maps the tapped row back to its Menu and pushes
 * FaqWebViewFragment, built from that menu's label and URL. Inside that web view, link loads are
 * handed to TrackableIntentUtils, and the screen name and traffic params both come from the page
 * title.
 */
package jp.melrelix.mypage.ui.menu;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseListFragment;
import com.ixvabex.lib.app.tracking.Tracker;

import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Menu;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.WebViewFragment;

import rx.Observable;
import rx.functions.Func1;

@BaseActivity.ActionBarTitle(R.string.faq)
@Tracker.TrackScreen("faq|top")
public class FaqListFragment extends BaseListFragment {

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ヘッダーのセット
        final ListView listView = getListView();
        listView.setHeaderDividersEnabled(false);
        // Inflated against listView with attachToRoot false, so the header gets the list's layout
        // params without being attached twice.
        final View header = LayoutInflater.from(getActivity()).inflate(R.layout.list_header_faq, listView, false);
        // Passing false for isSelectable keeps the header row from being clicked, so
        // onListItemClick only sees FAQ rows.
        listView.addHeaderView(header, null, false);

        final List<Menu> menus = Observable.from(Menus.blockingObserve())
                .filter(new Func1<Menu, Boolean>() {
                    @Override
                    public Boolean call(final Menu menu) {
                        // equals is called on category, so each menu is expected to carry a
                        // non-null category.
                        return menu.category.equals("faq");
                    }
                }).toList().toBlocking().single();

        // The resource ids are 0 because getView inflates its own row layout and never uses
        // ArrayAdapter's default view.
        final ArrayAdapter<Menu> adapter = new ArrayAdapter<Menu>(getActivity(), 0, 0, menus) {
            @Override
            public View getView(final int position, View convertView, final ViewGroup parent) {
                if (convertView == null) {
                    final LayoutInflater inflater = LayoutInflater.from(getActivity());
                    convertView = inflater.inflate(R.layout.list_item_simple_push, parent, false);
                }

                // The cast requires the root view of list_item_simple_push to be a TextView.
                final TextView nameText = (TextView) convertView;

                // position is the adapter position and the header is not counted, so the first FAQ
                // row reads "1 " followed by its label.
                nameText.setText(Integer.toString(position + 1) + " " + getItem(position).label);

                return convertView;
            }
        };

        setListAdapter(adapter);
    }

    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        // getItemAtPosition goes through the ListView's header-wrapped adapter, so a position that
        // counts the header still resolves to the right Menu.
        Menu menu = (Menu) l.getItemAtPosition(position);
        pushContents(FaqWebViewFragment.newInstance(menu), null);
    }

    public static class FaqWebViewFragment extends WebViewFragment implements Tracker.TrackScreenSource,
            Tracker.TrackScreenTrafficParamsSource {
        public static WebViewFragment newInstance(final Menu menu) {
            return WebViewFragment.newInstance(FaqWebViewFragment.class, menu.label, menu.url, true, false);
        }

        @Override
        protected boolean shouldOverrideUrlLoading(final String url) {
            TrackableIntentUtils.openWebViewWithoutTrack(getBaseActivity(), Uri.parse(url), url);

            // 親クラスの動作を停止するため、常に trueを返す
            return true;
        }

        @Override
        public String getScreenName() {
            // A page titled "X" is tracked as "faq|X".
            return "faq|" + getTitle();
        }

        @Override
        public Map<String, Object> getTrafficParams() {
            return new TrafficParamBuilder()
                    .putLabelName(getTitle())
                    .build();
        }

        @Override
        public boolean isWithConversionParams() {
            return false;
        }
    }
}
