/*
 * A read-only EditText that opens a separate selection screen on click and shows the chosen item
 * as text. Each click issues a random token, and only a result paired with that token is taken
 * from the subclass's static BehaviorSubject. The token and selection survive view re-creation
 * through Icepick. After a restore, the saved token is pushed back in, so a result emitted while
 * the view was gone is still picked up from the subject's last value.
 */
package jp.melrelix.mypage.ui.common.picker;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;

import icepick.Icepick;
import icepick.State;

import java.io.Serializable;
import java.util.Random;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public abstract class BasePicker<T extends Serializable> extends EditText {
	@State Integer mToken;
	@State Serializable mSelected;
	/**
	 * Carries the restored token into the same listening path that click tokens use.
	 */
	private PublishSubject<Integer> mRestoreToken = PublishSubject.create();

	public BasePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * The single live listener for the current token; replaced on every new token so older screens
	 * can no longer set the value.
	 */
	private Subscription mSubscription;

	private void init() {
		setFocusableInTouchMode(false);
		setKeyListener(null);

		// Accept only results carrying the token issued on click, or the token restored after re-creation
		Observable.merge(
				RxView.clicks(this)
						.map(clickEvent -> {
							// Stores the token before it is returned, so a save that happens while
							// the screen is open keeps it.
							showPickerScreen(mToken = new Random().nextInt());
							return mToken;
						}),
				mRestoreToken)
				.subscribe(integer -> {
					if (mSubscription != null) mSubscription.unsubscribe();
					mSubscription = getStaticResultSubject()
						.filter(it -> it.first.equals(integer))
						.take(1)
						.map(it -> (T)it.second)
						.subscribe(it -> {
							if (mSubscription != null) mSubscription.unsubscribe();
							mToken = null; // clear pending token
							if (it != null) setSelected(it);
						});
				});
	}

	abstract protected BehaviorSubject<Pair<Integer, T>> getStaticResultSubject();
	abstract protected void showPickerScreen(int token);
	abstract protected String itemToString(T it);

	@Override
	public Parcelable onSaveInstanceState() {
		return Icepick.saveInstanceState(this, super.onSaveInstanceState());
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
		// A null token (nothing pending) also goes through; the filter then matches no result.
		mRestoreToken.onNext(mToken);
	}

	public T getSelected() {
		return (T)mSelected;
	}

	/**
	 * A null item clears both the stored value and the text.
	 */
	public void setSelected(T it) {
		mSelected = it;
		if (it != null) {
			setText(itemToString(it));
		} else {
			setText(null);
		}
	}
}
