/*
 * Shows three video lists, split by menu category into brand, safety and technology groups, and
 * plays the tapped video through the video helper with tracking labels. Menus come from an
 * observable bound to the fragment lifecycle. Each emission rebuilds all three adapters, and each
 * row click looks up its menu item at the moment of the tap.
 */
package jp.melrelix.mypage.ui.info;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Menu;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.databinding.FragmentInfoMovieContentsBinding;
import jp.melrelix.mypage.ui.common.utils.YouTubeUtils;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.info_movie_contents_toolbar_title) @Tracker.TrackScreen("info|Movie")
public class InfoMovieContentsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInfoMovieContentsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_movie_contents, container, false);
        // bindToLifecycle stops delivery when the fragment lifecycle ends, so emissions stop
        // reaching the binding after that.
        Menus.observe().compose(bindToLifecycle())
                .subscribe(menus -> {
                    // Filtering an in-memory list is synchronous, so toBlocking returns at once.
                    // Category names must match exactly, for example "Movie-Brand".
                    List<Menu> brandContents = Observable.from(menus).filter(menu -> menu.category.equals("Movie-Brand")).toList().toBlocking().first();
                    binding.listBrand.setAdapter(new MovieAdapter(brandContents));
                    List<Menu> safetyContents = Observable.from(menus).filter(menu -> menu.category.equals("Movie-Safety")).toList().toBlocking().first();
                    binding.listSafety.setAdapter(new MovieAdapter(safetyContents));
                    List<Menu> techContents = Observable.from(menus).filter(menu -> menu.category.equals("Movie-Tech")).toList().toBlocking().first();
                    binding.listTech.setAdapter(new MovieAdapter(techContents));
                });
        return binding.getRoot();
    }

    /**
     * Rows get their text from ArrayAdapter's default binding, which shows each Menu's toString in
     * the simple push layout.
     */
    private class MovieAdapter extends ArrayAdapter<Menu> {
        public MovieAdapter(List<Menu> objects) {
            super(getActivity(), R.layout.list_item_simple_push, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            view.setBackgroundResource(R.drawable.list_selector);
            RxView.clicks(view).subscribe(aVoid -> {
                Menu menu = getItem(position);
                // For a brand item labelled L this gives "info|Movie-Brand|L". The screen label
                // passed alongside it is the fixed "info|Movie".
                String trackName = "info|" + menu.category + "|" + menu.label;
                YouTubeUtils.playMovie(getActivity(), Uri.parse(menu.url), "info|Movie", trackName, menu.label);
            });
            return view;
        }
    }

}
