/*
 * Lists browser links for one menu category on top of the base link-list fragment. onCreate stores
 * the category from the arguments, and onCreateLinks turns the matching menus into links. The
 * social category also gets an icon adapter and a footer note once the activity exists. The
 * tracking screen name is built from the same category.
 */
package jp.melrelix.mypage.ui.info;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.ui.common.BaseBrowserLinkListFragment;
import jp.melrelix.mypage.ui.common.databinding.SocialAccountArrayAdapter;

import rx.Observable;

public class InfoListFragment extends BaseBrowserLinkListFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_CATEGORY = "menuCategory";

    private String mCategory;

    public static InfoListFragment newInstance(String title, String menuCategory) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CATEGORY, menuCategory);
        InfoListFragment fragment = new InfoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category must be non-null, because later steps call equals on it.
        mCategory = getArguments().getString(ARG_CATEGORY);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // SNSアカウントの場合はアイコン表示し、注釈のフッタをつける
        if(mCategory.equals("Social")) {
            // Links are built again here for the icon adapter. The footer is added as not
            // selectable, so taps on it do nothing.
            ArrayAdapter adapter = new SocialAccountArrayAdapter(getActivity(), R.layout.list_item_sns_icon, onCreateLinks());
            setListAdapter(adapter);
            View footerView = getLayoutInflater().inflate(R.layout.list_footer_social_account_annotation, null);
            getListView().addFooterView(footerView, null, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the arguments and is set again on every resume, so it is restored
        // when the user returns to this screen.
        getActivity().setTitle(getArguments().getString(ARG_TITLE));
    }

    @Override
    protected List<Link> onCreateLinks() {
        // Blocks the caller until the menu list is available. Menus with a null url become links
        // with a null Uri, and a category with no menus gives an empty list.
        return Observable.from(Menus.blockingObserve())
                .filter(menu -> menu.category.equals(mCategory))
                .map(menu -> new Link(menu.label, menu.url != null ? Uri.parse(menu.url) : null))
                .toList()
                .toBlocking()
                .first();
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }

    @Override
    public String getScreenName() {
        // For example, the social category gives "info|Social".
        return "info|" + mCategory;
    }
}
