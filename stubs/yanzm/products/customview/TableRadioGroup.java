// Stand-in for yanzm.products.customview.TableRadioGroup (yanzm's TableRadioGroup library, which
// is not served): a TableLayout whose RadioButtons, placed in its TableRows, are mutually exclusive.
package yanzm.products.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableLayout;

import rx.Observable;
import rx.android.MainThreadSubscription;

public class TableRadioGroup extends TableLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TableRadioGroup group, int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    private final OnHierarchyChangeListener mRowListener = new OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parent, View child) {
            attach(child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
        }
    };

    public TableRadioGroup(Context context) {
        super(context);
    }

    public TableRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return the id of the checked RadioButton, or View.NO_ID (-1) when none is checked
     */
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        attach(child);
    }

    /** Hooks up the RadioButtons in the added view and in rows that get children later. */
    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setOnHierarchyChangeListener(mRowListener);
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        if (id == mCheckedId) {
            return;
        }
        if (mCheckedId != View.NO_ID) {
            View previous = findViewById(mCheckedId);
            if (previous instanceof RadioButton) {
                mProtectFromCheckedChange = true;
                ((RadioButton) previous).setChecked(false);
                mProtectFromCheckedChange = false;
            }
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public static final class Rx {
        private Rx() {
        }

        /**
         * Emits the checked id, the current one first. Takes over the group's listener until
         * unsubscribed.
         */
        public static Observable<Integer> checkedChanges(TableRadioGroup view) {
            return Observable.create(subscriber -> {
                MainThreadSubscription.verifyMainThread();
                view.setOnCheckedChangeListener((group, checkedId) -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(checkedId);
                    }
                });
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnCheckedChangeListener(null);
                    }
                });
                subscriber.onNext(view.getCheckedRadioButtonId());
            });
        }
    }
}
