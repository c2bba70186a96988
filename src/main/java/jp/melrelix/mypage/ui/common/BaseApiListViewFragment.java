/*
 * Base list fragment that pages data from an API into an ArrayAdapter, requesting twenty items at
 * a time and fetching more when the user scrolls to the end. Subclasses supply the request, which
 * gets the last loaded item or null for the first page. They also bind each response into the
 * adapter, report whether more pages remain, and render each row. requestApi lets only one request
 * run at a time. Its outcome adds items, removes the footer spinner, or shows an error:
 * full-screen when the list is empty, otherwise an alert with retry. The adapter outlives the
 * view, and the saved scroll position is reapplied once when the view is rebuilt.
 */
package jp.melrelix.mypage.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvabex.lib.app.BaseListFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.widget.pager.NotifyViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import icepick.Icepick;
import icepick.State;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.response.ResponseError;
import jp.melrelix.mypage.ui.top.LoginActivity;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public abstract class BaseApiListViewFragment<RESPONSE, LISTITEM> extends BaseListFragment {

  /**
   * Page size passed to callApi on every request.
   */
  private static final int API_GET_COUNT = 20;

  /**
   * Saved scroll position and pixel offset of the first row; null means nothing to restore.
   */
  @State Integer mSavedFirstVisiblePosition;
  @State Integer mSavedFirstViewTop;

  private ArrayAdapter<LISTITEM> mListAdapter;
  private Subscription mApiSubscription;
  /**
   * Null until the first response is bound. Null or true keeps the spinner footer, but scroll
   * loading runs only when it is true.
   */
  private Boolean mHasNext;
  private View mFooterProgressView;
  /**
   * Set while this code scrolls the list itself after an error or retry, so reaching the end by
   * that scroll does not start a load; cleared when scrolling goes idle.
   */
  private boolean mDisableLoadOnScroll;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Icepick.restoreInstanceState(this, savedInstanceState);

    // Created once per fragment instance and kept across view destruction, so loaded items survive
    // a rebuilt view.
    mListAdapter = createListAdapter();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Without a view there is no list to measure, and any position restored earlier is kept as it
    // is.
    if (getView() != null) {
      storeListPosition();
    }

    Icepick.saveInstanceState(this, outState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ListView listView = getListView();
    // FooterのListViewで使うdividerは、FooterのListView分表示されないので、
    // Footerもdividerを自前で用意してFooterと同じ幅で使うためのViewを用意する。
    listView.setFooterDividersEnabled(false);
    View footerDivider = new View(getActivity());
    if(listView.getDivider() != null) {
      // A new drawable from the divider's constant state gives the footer divider its own instance
      // at the list's divider height.
      footerDivider.setBackground(listView.getDivider().getConstantState().newDrawable());
    } else {
      footerDivider.setBackgroundColor(Color.TRANSPARENT);
    }
    footerDivider.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, listView.getDividerHeight()));
    // Added as not selectable and before the spinner, so it sits between the last item and the
    // spinner.
    listView.addFooterView(footerDivider, null, false);

    mFooterProgressView = createFooterProgressView();
    // Skipped once a response has reported no more pages, so a rebuilt view shows no spinner.
    if (mHasNext == null || mHasNext) {
      listView.addFooterView(mFooterProgressView);
    }

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
          mDisableLoadOnScroll = false;
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads the next page only when more pages are known to exist, no scroll of this code's
        // own is in progress, at least one real row exists, and the last visible row reaches the
        // end. Example: 1 header, 2 footers and 23 rows give 20 items; with first 15 and 8
        // visible, 23 >= 23 triggers a load.
        if (mHasNext != null && mHasNext
            && !mDisableLoadOnScroll
            && totalItemCount - ((ListView) view).getHeaderViewsCount() - ((ListView) view).getFooterViewsCount() > 0
            && firstVisibleItem + visibleItemCount >= totalItemCount) {
          requestNewItems();
        }
      }
    };
    addOnScrollListener(scrollListener);

    // A non-empty adapter means the view is being rebuilt: reattach it and restore the position
    // instead of reloading.
    if (mListAdapter.getCount() > 0) {
      setListAdapter(mListAdapter);

      if (mSavedFirstVisiblePosition != null && mSavedFirstViewTop != null) {
        listView.setSelectionFromTop(mSavedFirstVisiblePosition, mSavedFirstViewTop);
      }
    } else {
      // NotifyViewPager.PagerPage の場合はここでは読み込まない
      if (!(this instanceof NotifyViewPager.PagerPage)) {
        requestNewItems();
      }
    }
    // Cleared so the position is applied only once; a later save stores fresh values.
    mSavedFirstVisiblePosition = null;
    mSavedFirstViewTop = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches the adapter from the destroyed list; the adapter and its items stay in the
    // fragment.
    setListAdapter(null);
    mFooterProgressView = null;
  }

  protected abstract View getListItemView(LISTITEM item, View convertView, ViewGroup parent);

  /**
   * lastItem is null for the first page and on refresh; limit is always API_GET_COUNT.
   */
  protected abstract Observable<Response<RESPONSE>> callApi(LISTITEM lastItem, int limit);

  /**
   * Returns whether another page exists; the result becomes mHasNext and decides whether the
   * spinner footer is removed.
   */
  protected abstract boolean bindResopnse(ArrayAdapter<LISTITEM> listAdapter, RESPONSE response);

  /**
   * ListAdapter生成
   *
   * @return ArrayAdapter
   */
  protected ArrayAdapter<LISTITEM> createListAdapter() {
    return new ApiListAdapter();
  }

  /**
   * 全画面エラー表示用のViewを生成する
   *
   * @return エラーView
   */
  protected View createErrorView() {
    return View.inflate(getActivity(), R.layout.view_error, null);
  }

  protected void requestNewItems() {
    requestApi(false);
  }

  protected void refreshItems() {
    if (getView() != null) {
      requestApi(true);
    } else {
      // With no view, only empty the adapter, so the next onViewCreated finds no items and loads
      // again.
      mListAdapter.clear();
    }
  }

  protected Boolean hasNext() {
    return mHasNext;
  }

  protected void setHasNext(Boolean hasNext) {
    mHasNext = hasNext;
  }

  private void storeListPosition() {
    ListView listView = getListView();
    // Counts only data rows. With no list or no rows nothing is written, and the previous values
    // stay.
    int itemCount = listView != null ? listView.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount() : 0;
    if (itemCount <= 0) return;

    if (null != getListView()) {
      mSavedFirstVisiblePosition = getListView().getFirstVisiblePosition();
      View topView = getListView().getChildAt(0);
      if (null != topView) {
        // Pixel offset of the first visible row from the list top, negative when it is partly
        // scrolled off; used with the position in setSelectionFromTop.
        mSavedFirstViewTop = topView.getTop();
      }
    }
  }

  private void requestApi(boolean forceRefresh) {
    // While a request is in flight, further calls return here, so scroll events during a load
    // cannot start a second one. A refresh asked for then is dropped.
    if (mApiSubscription != null && !mApiSubscription.isUnsubscribed()) {
      return;
    }

    hideErrorView();
    showFooterProgressView(forceRefresh);

    // A refresh or an empty list starts from null; otherwise paging continues after the last
    // adapter item.
    LISTITEM lastItem = forceRefresh || mListAdapter.getCount() == 0 ? null : mListAdapter.getItem(mListAdapter.getCount() - 1);

    // The binding unsubscribes when the view is destroyed, so no callback runs against a dead
    // view.
    mApiSubscription = callApi(lastItem, API_GET_COUNT)
        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
        .subscribe(
          response -> {
            // On refresh, a response served from cache is handled like a network failure, so the
            // old list is not replaced by it.
            if (forceRefresh && ApiServiceManager.isCachedResponse(response)) {
              showNetworkErrorAlert(forceRefresh);
              return;
            }

            if (response.isSuccessful()) {
              if (forceRefresh) {
                // Cleared only after a successful refresh response, so old items stay visible
                // during the load and after a failure.
                mListAdapter.clear();
              }

              mHasNext = bindResopnse(mListAdapter, response.body());
              if (!mHasNext) {
                hideFooterProgressView();
              }
              // The adapter is attached on the first successful response when no view restore
              // attached it.
              if (getListAdapter() == null) {
                setListAdapter(mListAdapter);
              }
            } else {
              ResponseError error = ResponseError.createFromResponse(response, null);
              // With nothing listed, the error fills the screen; otherwise the items stay and an
              // alert is shown.
              if (mListAdapter.getCount() == 0) {
                showFullscreenError(error != null ? error.error.getAlertMessage() : getString(R.string.rx_alert_server_error_message));
                if (error != null && error.isAuthError()) {
                  // 認証エラーの時はログイン画面へ遷移する
                  Intent intent = new Intent(getActivity(), LoginActivity.class);
                  intent.putExtra("com.auth0.CLEAR_CREDENTIALS", true);
                  startActivity(intent);
                }
              } else {
                scrollHideFooterProgressView();
                if (error != null) {
                  if (error.isAuthError()) {
                    // 認証エラーの時はログイン画面へ遷移する
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("com.auth0.CLEAR_CREDENTIALS", true);
                    startActivity(intent);
                  } else {
                    RxAlertDialog.showOkAlert(MyPageApplication.sharedActivityContext(), null, error.error.getAlertMessage());
                  }
                } else {
                  // On the positive button, a failed refresh is repeated, and a failed next page
                  // scrolls the spinner back into view and requests again.
                  RxAlertDialog.showServerErrorAlert(MyPageApplication.sharedActivityContext()).subscribe(result -> {
                    if (result == RxAlertDialog.Button.Positive) {
                      if (forceRefresh) {
                        refreshItems();
                      } else {
                        scrollShowFooterProgressView();
                        requestNewItems();
                      }
                    }
                  });
                }
              }
            }
          }, error -> showNetworkErrorAlert(forceRefresh));
  }

  protected void notifyDataSetChanged() {
    mListAdapter.notifyDataSetChanged();
  }

  protected View createFooterProgressView() {
    ProgressBar progressBar = new ProgressBar(getActivity());
    // Bottom padding equal to the divider height keeps the same spacing below the spinner.
    progressBar.setPadding(0, 0, 0, getListView().getDividerHeight());
    return progressBar;
  }

  protected void showFooterProgressView(boolean forceRefresh) {
    mFooterProgressView.setVisibility(View.VISIBLE);
  }

  protected void hideFooterProgressView() {
    // Removes the spinner footer for this view. Only onViewCreated adds it back, and only when
    // mHasNext is null or true.
    getListView().removeFooterView(mFooterProgressView);
  }

  protected View getFooterProgressView() {
    return mFooterProgressView;
  }

  private void showNetworkErrorAlert(boolean forceRefresh) {
    if (mListAdapter.getCount() == 0) {
      showFullscreenError(getString(R.string.error_view_message_no_internet));
    } else {
      scrollHideFooterProgressView();
      // 現在のActivityを取得し、そのActivityにダイアログを表示したいため
      RxAlertDialog.showInternetConnectionErrorAlert(MyPageApplication.sharedActivityContext()
      ).subscribe(result -> {
        if (result == RxAlertDialog.Button.Positive) {
          if (forceRefresh) {
            refreshItems();
          } else {
            scrollShowFooterProgressView();
            requestNewItems();
          }
        }
      });
    }
  }

  private void scrollHideFooterProgressView() {
    // スクロールしてフッターのプログレスを画面外に隠す
    // 読み込み完了後にエラー表示する時だけに利用する
    ListView listView = getListView();

    // Acts only when the last row, the spinner, is on screen, and scrolls up by the part of it
    // that is visible. Example: list height 1000 and last child top 900 give smoothScrollBy(-100,
    // 0). The flag stops this scroll from loading again.
    if (listView.getLastVisiblePosition() == getListView().getCount() - 1) {
      mDisableLoadOnScroll = true;
      listView.smoothScrollBy(-(listView.getHeight() - listView.getChildAt(getListView().getChildCount() - 1).getTop()), 0);
    }
  }

  private void scrollShowFooterProgressView() {
    // 読み込み完了後にエラー表示して リトライした時に、改めてロード表示する時にだけ使用
    this.mDisableLoadOnScroll = true;
    // Jumps to the spinner row to show it again. The flag keeps the scroll listener from also
    // loading, since requestNewItems follows.
    getListView().setSelection(getListView().getCount() - 1);
  }

  private void showFullscreenError(String message) {
    View errorView;
    // The error view is built and its reload click bound only once; later errors reuse it and
    // change only the message.
    if ((errorView = getErrorView()) == null) {
      errorView = createErrorView();
      RxView.clicks(errorView.findViewById(R.id.btn_error_reload)).subscribe(click -> requestNewItems());
    }
    ((TextView) errorView.findViewById(R.id.error_message)).setText(message);
    showErrorView(errorView);
    // Made invisible rather than removed, so it keeps its place; showFooterProgressView makes it
    // visible on the next request.
    mFooterProgressView.setVisibility(View.INVISIBLE);
  }

  private class ApiListAdapter extends ArrayAdapter<LISTITEM> {
    public ApiListAdapter() {
      super(getActivity(), 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Every row is drawn by the subclass for the item at that position.
      return getListItemView(getItem(position), convertView, parent);
    }
  }
}
