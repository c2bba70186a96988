/*
 * Builds the link list for one menu category and shows it through ConsideringArrayAdapter, with a
 * header row, inserted subtitle rows and one entry that depends on the user's considering status.
 * newInstance stores the title and category in the arguments. onCreate reads the category and
 * subscribes to Me for the isNonFoundation flag. onActivityCreated builds the links and the
 * adapter from whatever flag value is set at that moment, and onResume restores the title from the
 * arguments.
 */
package jp.melrelix.mypage.ui.menu;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.ui.common.BaseConsideringLinkListFragment;
import jp.melrelix.mypage.ui.common.databinding.ConsideringArrayAdapter;

import rx.Observable;

public class MenuConsideringFragment extends BaseConsideringLinkListFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_CATEGORY = "menuCategory";

    private boolean isNonFoundation;
    private String mCategory;

    public static MenuConsideringFragment newInstance(final String title, final String category) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CATEGORY, category);

        MenuConsideringFragment fragment = new MenuConsideringFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be read before onCreateLinks runs, because the menu filter compares against it.
        mCategory = getArguments().getString(ARG_CATEGORY);

        Me.observe()
                .compose(this.<Me>bindToLifecycle())
                .subscribe(me -> {
                    // The flag only affects the list when it is set before onActivityCreated
                    // builds the adapter.
                    isNonFoundation = me.isNonFoundationConsidering();
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setListAdapter(new ConsideringArrayAdapter(getActivity(), R.layout.list_item_considering, onCreateLinks(), isNonFoundation));
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle(getArguments().getString(ARG_TITLE));
    }

    @Override
    protected List<Link> onCreateLinks() {
        final List<Link> links = new ArrayList<>();
        // The first entry is a placeholder row with no URI.
        links.add(new Link("ヘッダー", null));

        final List<Link> links2 =
                Observable.from(Menus.blockingObserve())
                .filter(menu -> {
                    return menu.category.equals(mCategory);
                })
                .map(menu -> {
                    // A menu without a URL becomes a Link with a null Uri instead of failing in
                    // Uri.parse.
                    return new Link(menu.label, menu.url != null ? Uri.parse(menu.url) : null);
                })
                .toList()
                .toBlocking()
                .first();

        // サブタイトルの定義
        final List<Integer> titleList = Arrays.asList(0, 2, 5, 8);
        // リンク文字列を取得
        for (int i = 0; i < links2.size(); i++) {
            // サブタイトルを挿入
            if (titleList.contains(i)) {
                // A subtitle row goes in before menu items 0, 2, 5 and 8. With nine menus for a
                // non-foundation customer, the result is header, title, m0, m1, title, m2, m3, m4,
                // title, m5, m6, m7, title, m8, which is 14 rows.
                links.add(new Link("タイトル", null));
            }

            if (isNonFoundation) {
                // 非適合顧客の場合
                links.add(links2.get(i));
            } else {
                // 適合顧客の場合、7番目のリンクは表示しない
                if (i != 7) {
                    // Otherwise item 7 is skipped, so the same nine menus give 13 rows.
                    links.add(links2.get(i));
                }
            }
        }

        return links;
    }

    // trackingDataを設定
    @Override
    public String getScreenName() {
        return "considering|replacement";

    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }
}
