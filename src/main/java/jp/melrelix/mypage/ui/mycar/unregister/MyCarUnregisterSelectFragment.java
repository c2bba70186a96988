/*
 * Car-selection screen for unregistering that reuses MyCarSelectFragment, passing the car list,
 * the calling fragment and the string car_remove through createArguments, and adds a header above
 * the list.
 */
package jp.melrelix.mypage.ui.mycar.unregister;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;

/**
 * マイカー解除 - マイカー選択画面
 */
@BaseActivity.ActionBarTitle(R.string.unregister_mycar)
public class MyCarUnregisterSelectFragment extends MyCarSelectFragment {

    public MyCarUnregisterSelectFragment() {
        // Required empty public constructor
    }

    public static MyCarUnregisterSelectFragment newInstance(List<Car> cars, Fragment caller) {
        MyCarUnregisterSelectFragment fragment = new MyCarUnregisterSelectFragment();
        Bundle args = createArguments(cars, caller, "car_remove");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ListView listView = getListView();
        // The header is registered with no data and as not selectable; it takes list position 0,
        // so each car row's position is shifted by one, and it is added before the superclass's
        // onViewCreated runs.
        listView.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.list_header_mycar_unregister_select, listView, false), null, false);
        super.onViewCreated(view, savedInstanceState);
    }
}
