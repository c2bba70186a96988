/*
 * Opens a modal activity whose first fragment is handed over through a static map, keyed by a
 * random token in the intent. onCreate builds the layout through onCreateView, takes the fragment
 * out of the map and commits it synchronously into the fixed frame. The action bar can then be set
 * at once. The home button pops stacked contents, or on the first screen dismisses, and the
 * current fragment's onDismiss can take that over.
 */
package com.ixvabex.lib.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.R;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 渡された Fragment を最初のコンテンツとして表示するモーダル。
 * onCreateView が返すレイアウトには R.id.contents_fragment_frame の枠が必要。
 */
public abstract class BaseModalActivity extends BaseActivity {
    private static final String EXTRA_CONTENTS_TOKEN = "com.ixvabex.lib.app.BaseModalActivity.contentsToken";

    /**
     * Fragment は Intent に載せられないので、Activity が作られるまでトークンで預かる
     */
    private static final Map<String, Fragment> sPendingContents = new HashMap<>();

    public static void startActivity(Activity current, Class<? extends BaseModalActivity> activityClass, Fragment first) {
        startActivity(current, activityClass, null, first);
    }

    public static void startActivity(Activity current, Class<? extends BaseModalActivity> activityClass, Bundle extras, Fragment first) {
        // A random UUID keeps each launch's entry separate.
        String token = UUID.randomUUID().toString();
        sPendingContents.put(token, first);
        Intent intent = new Intent(current, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // トークンを入れるので extras は必ずある
        intent.putExtra(EXTRA_CONTENTS_TOKEN, token);
        current.startActivity(intent);
    }

    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void onViewCreated(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is the parent used for inflating, and the returned view then becomes
        // the content.
        View view = onCreateView(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content), savedInstanceState);
        setContentView(view);
        onViewCreated(view);

        // The entry is removed even when restoring. When no entry matches the token, first is null
        // and nothing is added.
        Fragment first = sPendingContents.remove(getIntent().getStringExtra(EXTRA_CONTENTS_TOKEN));
        // 再生成時は FragmentManager が復元する
        if (savedInstanceState == null && first != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContentsFragmentFrameId(), first)
                    .commitNow();
        }
        updateContentsState();
    }

    @Override
    protected int getContentsFragmentFrameId() {
        return R.id.contents_fragment_frame;
    }

    /**
     * 表示中のコンテンツが onDismiss() で引き受けなければ閉じる
     */
    public void dismiss() {
        Fragment contents = getContents();
        if (contents instanceof BaseFragment && ((BaseFragment) contents).onDismiss()) {
            return;
        }
        finish();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // Uses the focused view's window token, or the decor view's when nothing has focus.
        View view = focus != null ? focus : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * アクションバーのボタンに出す閉じるアイコン (0 は既定の矢印)
     */
    protected int getActionBarDismissIconResId() {
        return 0;
    }

    @Override
    protected void updateActionBarBackButtonVisibility(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 積まれていれば戻る矢印、最初の画面では閉じるアイコン
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Resource ID 0 gives the theme's default up arrow.
            actionBar.setHomeAsUpIndicator(visible ? 0 : getActionBarDismissIconResId());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (needActionBarBackButton()) {
            popContents();
        } else {
            dismiss();
        }
        // Returning true marks the up action as handled here in both branches.
        return true;
    }
}
