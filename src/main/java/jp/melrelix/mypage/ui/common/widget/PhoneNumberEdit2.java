/*
 * Builds a three-box phone number input whose boxes are fed to RxJava streams for automatic focus
 * moves, a combined digit count, an error label and a focus breadcrumb. The count lives in
 * mPhoneNumberLength and is fed by the text streams and by setValue. The error label and valid()
 * are driven from that count. Box text survives recreation through the three package-private
 * fields, which onSaveInstanceState fills before Icepick stores them and onRestoreInstanceState
 * writes back into the boxes.
 */
package jp.melrelix.mypage.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.utils.EditTextFilters;
import com.ixvabex.lib.utils.EditTextUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import icepick.Icepick;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.ViewPhoneNumberEdit2Binding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarVehicleInspection;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * 電話番号を入力する部品。
 */
public class PhoneNumberEdit2 extends LinearLayout {

    /**
     * A box holding exactly this many characters moves focus right, and this applies to all three
     * boxes.
     */
    private static final int PHONE_NUMBER_AREA_MAX_LENGTH = 4;
    /**
     * A total of 10 or more digits counts as valid, while a total of 1 to 9 can show the error
     * label; for example 3+4+3 is valid and 3+4+2 is not.
     */
    private static final int PHONE_NUMBER_VALIDATION_LENGTH = 10;

    /**
     * Holds the latest combined length of the three boxes, so late subscribers such as valid() get
     * the current value if one has been emitted.
     */
    private BehaviorSubject<Integer> mPhoneNumberLength = BehaviorSubject.create();
    private ViewPhoneNumberEdit2Binding mBinding;

    // 状態の保存・復元は PhoneNumberEdit2$$Icepick が行う
    String mPhoneNumber1, mPhoneNumber2, mPhoneNumber3;

    private boolean mWhiteTheme = false;

    public PhoneNumberEdit2(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.PhoneNumberEdit2,
                    0,
                    0
            );

            // Index 0 is the first attribute of the PhoneNumberEdit2 styleable; when it is absent
            // the default false is kept.
            mWhiteTheme = typedArray.getBoolean(0, mWhiteTheme);
            typedArray.recycle();
        }

        setOrientation(LinearLayout.VERTICAL);
        // The container itself can take focus, which onFocusChanged then forwards to the first
        // box.
        setFocusable(true);
        setFocusableInTouchMode(true);

        // attachToRoot is true, so the inflated boxes become children of this layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_phone_number_edit2, this, true);

        // 不使用文字をフィルター
        EditTextUtils.addFilters(mBinding.editPhoneNumber1, EditTextFilters.internationalPhoneNumberFilter);
        // The first box uses the international phone filter, while the second and third accept
        // only digits.
        EditTextUtils.addFilters(mBinding.editPhoneNumber2, EditTextFilters.numberFilter);
        EditTextUtils.addFilters(mBinding.editPhoneNumber3, EditTextFilters.numberFilter);

        // 最大文字数に達したら次に移動、空になったら前に移動
        Observable.merge(
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber1),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber2),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber3)
        ).subscribe(v -> {
            View next = null;
            // Typing the 4th character moves to the nearest focusable view on the right, and
            // emptying a box moves left. setText in setValue also fires these events, so filling a
            // 4-digit box programmatically moves focus too.
            if (v.editable().length() == PHONE_NUMBER_AREA_MAX_LENGTH) {
                next = v.view().focusSearch(View.FOCUS_RIGHT);
            } else if (v.editable().length() == 0) {
                next = v.view().focusSearch(View.FOCUS_LEFT);
            }
            // focusSearch yields null when nothing focusable lies in that direction, and then
            // focus stays put.
            if (null != next) {
                next.requestFocus();
            }
        });

        // 3つ合わせた文字数を計算
        Observable.combineLatest(
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber1),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber2),
                RxTextView.afterTextChangeEvents(mBinding.editPhoneNumber3),
                (v1, v2, v3) -> v1.editable().length() + v2.editable().length() + v3.editable().length()
        ).subscribe(mPhoneNumberLength);

        // For a BaseActivity host, each attach switches to the keyboard events and maps them to
        // true when the keyboard is closed, until the next detach; other hosts always get false.
        // The error stream below shows the label when no box has focus or the keyboard is closed,
        // and the total is 1 to 9. For example, 7 digits with focus gone makes the label visible,
        // and 0 or 10 digits keeps it invisible.
        Observable<Boolean> isKeyboardClosed = context instanceof BaseActivity
                ? RxView.attaches(this).switchMap(a -> ((BaseActivity) context).observeSoftKeyboardEvent()
                        .map(v -> !v.opened)
                        .takeUntil(RxView.detaches(this)))
                : Observable.just(false);
        // 文字列が不足してフォーカスが外れた時にエラーメッセージを表示
        Observable.combineLatest(
                RxView.focusChanges(mBinding.editPhoneNumber1),
                RxView.focusChanges(mBinding.editPhoneNumber2),
                RxView.focusChanges(mBinding.editPhoneNumber3),
                isKeyboardClosed,
                mPhoneNumberLength.map(v -> v > 0 && v < PHONE_NUMBER_VALIDATION_LENGTH),
                (v0, v1, v2, v3, v4) -> (!(v0 || v1 || v2) || v3) && v4
        ).subscribe(show -> mBinding.phoneNumberError.setVisibility(show ? View.VISIBLE : View.INVISIBLE));

        // フォーカスが当たったら Breadcrumb に登録
        Observable.combineLatest(
                RxView.focusChanges(mBinding.editPhoneNumber1),
                RxView.focusChanges(mBinding.editPhoneNumber2),
                RxView.focusChanges(mBinding.editPhoneNumber3),
                (v0, v1, v2) -> v0 || v1 || v2
        ).subscribe(hasFocus -> {
            // combineLatest emits on every focus change of any box, so a breadcrumb is recorded on
            // each emission where some box holds focus, including moves from one box to the next.
            if (hasFocus) {
                NewRelicHelper.recordBreadcrumb(
                        RegistrationMyCarVehicleInspection.VehicleInspectionVerificationInputScreen.ENTER_PHONE_NUMBER
                );
            }
        });

        if (mWhiteTheme) {
            // The white theme only changes colours: black text in the boxes and a black fill for
            // the two hyphen views.
            int textColor = getResources().getColor(R.color.text_color_black);

            mBinding.editPhoneNumber1.setTextColor(textColor);
            mBinding.editPhoneNumber2.setTextColor(textColor);
            mBinding.editPhoneNumber3.setTextColor(textColor);

            ColorDrawable drawable = new ColorDrawable(Color.BLACK);
            mBinding.vwHyphen1.setBackground(drawable);
            mBinding.vwHyphen2.setBackground(drawable);
        }
    }

    /**
     * 一番左のテキストには編集ヒントが設定される。
     *
     * @param hint ヒント
     */
    public void setHint(String hint) {
        // Only the first box shows the hint.
        mBinding.editPhoneNumber1.setHint(hint);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // After the framework stores child states, the three boxes' id-keyed entries are removed,
        // so their text comes back only through this view's own state below.
        super.dispatchSaveInstanceState(container);
        container.remove(R.id.edit_phone_number_1);
        container.remove(R.id.edit_phone_number_2);
        container.remove(R.id.edit_phone_number_3);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Copy the live text into the fields just before Icepick reads them.
        mPhoneNumber1 = mBinding.editPhoneNumber1.getText().toString();
        mPhoneNumber2 = mBinding.editPhoneNumber2.getText().toString();
        mPhoneNumber3 = mBinding.editPhoneNumber3.getText().toString();

        // Icepick wraps the superclass state in a Bundle together with the three fields.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Icepick fills the fields and returns the parent state for super. Writing them back with
        // setText fires the text watchers, so the length stream updates and focus may move.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        mBinding.editPhoneNumber1.setText(mPhoneNumber1);
        mBinding.editPhoneNumber2.setText(mPhoneNumber2);
        mBinding.editPhoneNumber3.setText(mPhoneNumber3);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Gaining focus is redirected to the first box without calling super, and losing focus
        // takes the default path.
        if (gainFocus) {
            mBinding.editPhoneNumber1.requestFocus();
        } else {
            super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        }
    }

    /**
     * 入力値を取得する
     *
     * @return 入力値
     */
    public String getValue() {
        // The parts are joined without separators, so "03", "1234", "5678" gives "0312345678".
        return mBinding.editPhoneNumber1.getText().toString()
                + mBinding.editPhoneNumber2.getText().toString()
                + mBinding.editPhoneNumber3.getText().toString();
    }

    /**
     * 初期値をセット。
     *
     * @param value 設定する値
     */
    public void setValue(String value) {
        // Null or empty input leaves the boxes as they are and pushes no length.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        // Parts go to the boxes in order, and any parts after the third are ignored. With fewer
        // than three parts the remaining boxes keep their old text, so "090-1234" fills only boxes
        // 1 and 2.
        if (value.contains("-")) {
            String[] nums = TextUtils.split(value, "-");
            if (nums.length >= 1) {
                mBinding.editPhoneNumber1.setText(nums[0]);
            }
            if (nums.length >= 2) {
                mBinding.editPhoneNumber2.setText(nums[1]);
            }
            if (nums.length >= 3) {
                mBinding.editPhoneNumber3.setText(nums[2]);
            }

        } else {
            // An undivided value of one character sets nothing, but its length is still pushed
            // below.
            if (value.length() >= 2) {
                // 市外局番が2桁の番号は 2-4-4 桁、それ以外は 3-4-4 桁に分割する
                int length = value.length();
                // Prefixes 03, 04 and 06 split 2-4-4 and others split 3-4-4; "0312345678" gives
                // 03/1234/5678 and "09012345678" gives 090/1234/5678. Characters past position 10
                // or 11 are dropped, and short values fill only the leading boxes.
                switch (value.substring(0, 2)) {
                    case "03":
                    case "04":
                    case "06":
                        mBinding.editPhoneNumber1.setText(value.substring(0, Math.min(2, length)));
                        if (length >= 2) {
                            mBinding.editPhoneNumber2.setText(value.substring(2, Math.min(6, length)));
                        }
                        if (length >= 6) {
                            mBinding.editPhoneNumber3.setText(value.substring(6, Math.min(10, length)));
                        }
                        break;

                    default:
                        mBinding.editPhoneNumber1.setText(value.substring(0, Math.min(3, length)));
                        if (length >= 3) {
                            mBinding.editPhoneNumber2.setText(value.substring(3, Math.min(7, length)));
                        }
                        if (length >= 7) {
                            mBinding.editPhoneNumber3.setText(value.substring(7, Math.min(11, length)));
                        }
                        break;
                }
            }
        }

        // Pushes the new total straight into the subject so valid() and the error label reflect
        // the set value.
        mPhoneNumberLength.onNext(mBinding.editPhoneNumber1.length() + mBinding.editPhoneNumber2.length() + mBinding.editPhoneNumber3.length());
    }

    /**
     * Returns the three parts unjoined, in box order.
     */
    public String[] getValueArray() {
        return new String[]{
                mBinding.editPhoneNumber1.getText().toString(),
                mBinding.editPhoneNumber2.getText().toString(),
                mBinding.editPhoneNumber3.getText().toString()
        };
    }

    /**
     * 値が正当かどうかを Observable で返す。
     * 入力文字数が 10 文字以上であるかどうかで判定する。
     */
    public Observable<Boolean> valid() {
        // Maps each total to true once it reaches 10, so the result changes as the user types.
        return mPhoneNumberLength.map(v -> v >= PHONE_NUMBER_VALIDATION_LENGTH);
    }
}
