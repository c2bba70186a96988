/*
 * A list of Menu entries that is itself the published model, so the whole list is stored as JSON
 * and observed under the Menus key.
 */
package jp.melrelix.mypage.api.model.observable;

import java.util.ArrayList;

import jp.melrelix.mypage.api.model.Menu;

import rx.Observable;

public class Menus extends ArrayList<Menu> implements ObservableModel {

    public static Observable<Menus> observe() {
        return ObservableModel.Publisher.observe(Menus.class);
    }

    public static Menus blockingObserve() {
        return ObservableModel.Publisher.blockingObserve(Menus.class);
    }

}
