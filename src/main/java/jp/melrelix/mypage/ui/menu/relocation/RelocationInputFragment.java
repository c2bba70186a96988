/*
 * Collects a relocation request: move date, a two-part zip code, address, phone numbers, an
 * optional mail address, contact method, preferred contact time, voice-in-service choice and, only
 * for the third voice option, a new dealer. Each input widget is turned into an Rx stream. The
 * streams are combined into one all-valid flag that enables the confirm button. The confirm button
 * is hidden while the soft keyboard is open. A click copies the current widget values into a
 * RequestRelocation and pushes the confirmation screen with it. The zip length stream is shared
 * between the error label and the validity check, so both see the same sum.
 */
package jp.melrelix.mypage.ui.menu.relocation;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.utils.EditTextFilters;
import com.ixvabex.lib.utils.EditTextUtils;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Arrays;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.RelocationContactMethod;
import jp.melrelix.mypage.api.code.RelocationContactPreferredTime;
import jp.melrelix.mypage.api.code.RelocationVoiceInService;
import jp.melrelix.mypage.api.model.Dealer;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestRelocation;
import jp.melrelix.mypage.databinding.FragmentRelocationInputBinding;

import rx.Observable;

import yanzm.products.customview.TableRadioGroup;

@BaseActivity.ActionBarTitle(R.string.relocation_input_title)
@Tracker.TrackScreen(value = "move|input")
public class RelocationInputFragment extends BaseFragment {

	/**
	 * Every stream is wired here on each view creation; only the validity and keyboard
	 * subscriptions compose bindToLifecycle.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final FragmentRelocationInputBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relocation_input, container, false);
		// Prefills the mail field with the member's registered address, so the optional mail field
		// starts filled.
		binding.setMailAddress(Me.blockingObserve().member.mailAddress);

		// 郵便番号第1欄と第2欄に対するフォーカス移動。
		RxTextView.afterTextChangeEvents(binding.editZipCode1)
				.filter(event -> event.view().hasFocus() && event.editable().length() == 3)
				.subscribe(event -> event.view().focusSearch(View.FOCUS_RIGHT).requestFocus());
		// Mirror of the rule above: three digits typed in the first field moves focus right, and
		// emptying the focused second field (for example by backspacing its last digit) moves
		// focus back left.
		RxTextView.afterTextChangeEvents(binding.editZipCode2)
				.filter(event -> event.view().hasFocus() && event.editable().length() == 0)
				.subscribe(event -> event.view().focusSearch(View.FOCUS_LEFT).requestFocus());
		// Total digits across both zip fields, for example "123" plus "4567" gives 7. A total of 7
		// or more passes validation, a total from 1 to 6 can show the error label, and 0 fails
		// validation without showing the label.
		final Observable<Integer> zipCodeLength = Observable.combineLatest(RxTextView.afterTextChangeEvents(binding.editZipCode1), RxTextView.afterTextChangeEvents(binding.editZipCode2), (event1, event2) -> event1.editable().length() + event2.editable().length()).share();
		// 郵便番号エラー表示。
		Observable.combineLatest(
				RxView.focusChanges(binding.editZipCode1),
				RxView.focusChanges(binding.editZipCode2),
				getBaseActivity().observeSoftKeyboardEvent().map(event -> !event.opened), // キーボードがあるかないか
				zipCodeLength.map(len -> len > 0 && len < 7),
				(focus1, focus2, hideKeyboard, invalidInput) -> (!(focus1 || focus2) || hideKeyboard) && invalidInput
		).subscribe(RxView.visibility(binding.zipCodeError, View.INVISIBLE));

		// メールアドレスフィルタ
		EditTextUtils.addFilters(binding.editMailAddress, new InputFilter[]{EditTextFilters.emailFilter});

		// 音声サービス
		final Observable<Integer> voiceInServiceChanges = RxRadioGroup.checkedChanges(binding.voiceInService).share();
		// 新しい担当販売店の選択
		voiceInServiceChanges
				.map(checked -> (checked == R.id.voice_in_service_item3))
				.subscribe(RxView.enabled(binding.pickerDealer));
		binding.pickerDealer.setScreenNamePrefix("move");

		//-------------------------------------------------------------------------------------------------
		// 入力チェック
		Observable.combineLatest(Arrays.asList(
				RxEditTextValidator.validateNotEmpty(binding.pickerMoveAt), // 引っ越し日
				zipCodeLength.map(len -> len >= 7), // 郵便番号
				RxEditTextValidator.validateNotEmpty(binding.pickerPrefecture), // 都道府県
				RxEditTextValidator.validateNotEmpty(binding.editAddress1), // 住所1・市区郡
				RxEditTextValidator.validateNotEmpty(binding.editAddress2), // 住所2・町名・番地
				binding.editPhoneNumber.valid(), // 電話番号
				RxEditTextValidator.validateMailAddress(binding.editMailAddress).map(ok -> (ok || binding.editMailAddress.length() == 0)), // メールアドレス ※任意
				TableRadioGroup.Rx.checkedChanges(binding.contactMethod).map(id -> id > 0),
				TableRadioGroup.Rx.checkedChanges(binding.contactPreferredTime).map(id -> id > 0),
				voiceInServiceChanges.map(id -> id > 0),
				Observable.combineLatest(
						RxEditTextValidator.validateNotEmpty(binding.pickerDealer),
						voiceInServiceChanges,
						(ok, checked) -> (ok || checked != R.id.voice_in_service_item3)
				)
		), results -> results)
				.concatMap(results -> Observable
					.from(results)
					.all(ok -> (Boolean)ok))
				.compose(bindToLifecycle())
				.subscribe(RxView.enabled(binding.btnConfirm));

		// 確認
		RxView.clicks(binding.btnConfirm).subscribe(event -> {
			// Stays null unless the third voice option is checked; it is passed on only so the
			// confirmation screen can show the dealer name.
			String freeFieldDealerName = null;
			final RequestRelocation request = new RequestRelocation();
			request.movedAt = binding.pickerMoveAt.getSelected();
			request.zipCode1 = binding.editZipCode1.getText().toString();
			request.zipCode2 = binding.editZipCode2.getText().toString();
			// Stores the prefecture's localized display name, not a code.
			request.prefecture = binding.pickerPrefecture.getSelected().getLocalizedName(getActivity());
			request.address1 = binding.editAddress1.getText().toString();
			request.address2 = binding.editAddress2.getText().toString();
			request.address3 = binding.editAddress3.getText().toString();
			// The phone widget's value is split into three parts, read by index 0 to 2.
			final String[] tel = binding.editPhoneNumber.getValueArray();
			request.tel1 = tel[0];
			request.tel2 = tel[1];
			request.tel3 = tel[2];
			// The second phone number is not part of validation, but it is still read as three
			// parts.
			final String[] otherTel = binding.editOtherPhoneNumber.getValueArray();
			request.otherTel1 = otherTel[0];
			request.otherTel2 = otherTel[1];
			request.otherTel3 = otherTel[2];
			request.mailAddress = binding.editMailAddress.getText().toString();
			// The checked button's String tag is parsed as an index into the enum. For example,
			// tag "1" selects values()[1], so each tag must be a number within the enum's range.
			request.contactMethod = RelocationContactMethod.values()[Integer.parseInt((String)binding.contactMethod.findViewById(binding.contactMethod.getCheckedRadioButtonId()).getTag())];
			request.contactPreferredTime = RelocationContactPreferredTime.values()[Integer.parseInt((String)binding.contactPreferredTime.findViewById(binding.contactPreferredTime.getCheckedRadioButtonId()).getTag())];
			// Picks the enum by the checked button's child position, so the button order in the
			// layout must match the enum order; the third child (index 2) maps to values()[2].
			request.voiceInService = RelocationVoiceInService.values()[binding.voiceInService.indexOfChild(binding.voiceInService.findViewById(binding.voiceInService.getCheckedRadioButtonId()))];
			// When this branch runs, validation required the dealer picker to be non-empty before
			// the button was enabled.
			if (binding.voiceInService.getCheckedRadioButtonId() == R.id.voice_in_service_item3) {
				final Dealer dealer = binding.pickerDealer.getSelected();
				request.newDealer = dealer.dealerCode;
				freeFieldDealerName = dealer.dealerName;
			}
			request.freeField = binding.editFreeField.getText().toString();
			pushContents(RelocationConfirmFragment.newInstance(request, freeFieldDealerName), null);
		});

		// ボタン制御
		getBaseActivity().observeSoftKeyboardEvent()
				.compose(bindToLifecycle())
				.map(event -> !event.opened)
				.subscribe(RxView.visibility(binding.btnConfirm, View.INVISIBLE));

		return binding.getRoot();
	}

}
