/*
 * Collects a maintenance reservation request for one car and one shop and sends it to the server.
 * The arguments carry the inspection code, car id, shop and an optional list of additional
 * services. A stream of member data fills in the car, name and phone fields and wires up the send
 * button. Up to three preferred date and time slots are limited to the shop's reservable days and
 * hours, and the send button is enabled only when the required fields are valid. A successful send
 * replaces this screen with the completion screen for the same car.
 */
package jp.melrelix.mypage.ui.reserve;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.utils.EditTextFilters;
import com.ixvabex.lib.utils.EditTextUtils;
import com.ixvabex.lib.utils.TimePickerUtils;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.ReserveContactPreferredTime;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestReserveMaintenance;
import jp.melrelix.mypage.databinding.FragmentReserveInputBinding;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.picker.range.RangeTimePickerDialog;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;

@Tracker.TrackScreen("reservation|input")
public class ReserveInputFragment extends BaseFragment {

    /**
     * Argument keys, written by the newInstance factories and read back in onCreateView and in the
     * time-picker helpers.
     */
    private static final String ARG_INSPECTION_CODE = "inspectionCode";
    private static final String ARG_CAR_ID = "carId";
    private static final String ARG_INSPECTION_SHOP = "inspectionShop";
    private static final String ARG_SELECTED_ADDITIONAL_SERVICES = "selectedAdditionalServices";

    /**
     * Set to false each time a time picker opens and to true after its first onTimeSet call, so
     * only that first call writes the chosen time into the text view.
     */
    private boolean mIsListenerCalled = false;
    /**
     * Leaves the additional-services key out, so onCreateView shows the placeholder text and the
     * request carries no additionalServices.
     */
    public static ReserveInputFragment newInstance(InspectionCode inspectionCode, int carId, Shop shop) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_INSPECTION_CODE, inspectionCode);
        args.putInt(ARG_CAR_ID, carId);
        args.putSerializable(ARG_INSPECTION_SHOP, shop);
        ReserveInputFragment fragment = new ReserveInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ReserveInputFragment newInstance(InspectionCode inspectionCode, int carId, Shop shop, List<String> selectedAdditionalServices) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_INSPECTION_CODE, inspectionCode);
        args.putInt(ARG_CAR_ID, carId);
        args.putSerializable(ARG_INSPECTION_SHOP, shop);
        // Copied into an ArrayList because putStringArrayList needs one. A null list throws
        // NullPointerException in the ArrayList constructor.
        args.putStringArrayList(ARG_SELECTED_ADDITIONAL_SERVICES, new ArrayList<>(selectedAdditionalServices));
        ReserveInputFragment fragment = new ReserveInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are dereferenced directly here, so the fragment must be built with one of
        // the newInstance factories.
        final Bundle args = getArguments();
        final InspectionCode inspectionCode;
        // On API 33 and higher the typed getSerializable overload is used; older versions fall
        // back to the untyped call and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            inspectionCode = args.getSerializable(ARG_INSPECTION_CODE, InspectionCode.class);
        } else {
            inspectionCode = (InspectionCode) args.getSerializable(ARG_INSPECTION_CODE);
        }
        final Shop shop;
        if (Build.VERSION.SDK_INT >= 33) {
            shop = args.getSerializable(ARG_INSPECTION_SHOP, Shop.class);
        } else {
            shop = (Shop) args.getSerializable(ARG_INSPECTION_SHOP);
        }
        // Null when the first factory was used. After the back button has run, this is an empty
        // list.
        final List<String> selectedAdditionalServices = args != null && args.containsKey(ARG_SELECTED_ADDITIONAL_SERVICES)
                ? args.getStringArrayList(ARG_SELECTED_ADDITIONAL_SERVICES) : null;
        final FragmentReserveInputBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_input, container, false);

        // Requires shop.dealer to be non-null.
        binding.setInspectionShopName(shop.dealer.dealerName + " " + shop.getShopName());
        binding.setReservationTimeMessage(shop.getReservationTimeMessage());
        binding.setInspectionName(inspectionCode.getLocalizedName(getActivity()));

        binding.setQuestionsForReservation(shop.questionsForReservation);

        // A missing or empty list shows the fixed placeholder text instead of a newline-joined
        // list.
        if (selectedAdditionalServices != null && !selectedAdditionalServices.isEmpty()) {
            binding.setAdditionalServices(TextUtils.join("\n", selectedAdditionalServices));
        } else {
            binding.setAdditionalServices("なし");
        }

        // Inside a full-screen modal, the close button is disabled and the header is pushed down
        // by the status bar height stored in the "Device.config" preferences. If no height is
        // stored, the margin is 0.
        if (getActivity() instanceof FullScreenModalActivity) {
            FullScreenModalActivity activity = ((FullScreenModalActivity) getActivity());
            activity.disableCloseBtn();
            SharedPreferences prefs = getActivity().getSharedPreferences("Device.config", Context.MODE_PRIVATE);
            int statusBarHeight = prefs.getInt("statusBarHeight", 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.header.getLayoutParams();
            params.setMargins(0,statusBarHeight,0,0);
            binding.header.setLayoutParams(params);
        }

        RxView.clicks(binding.btnBack).subscribe(aVoid -> {
            // 追加のサービスチェックもリセットされてる
            if (args != null) {
                args.putStringArrayList(ARG_SELECTED_ADDITIONAL_SERVICES, new ArrayList<>());
            }
            getBaseActivity().popContents();
        });

        // The cast assumes the host activity is a BaseModalActivity; any other host throws
        // ClassCastException on click.
        RxView.clicks(binding.btnDismiss).subscribe(aVoid -> ((BaseModalActivity) getActivity()).dismiss());

        // TYPE_NULL keeps the soft keyboard closed, so the time fields are filled only through the
        // picker opened by the touch handlers below.
        binding.pickerOrderDate1TimeTextView.setInputType(InputType.TYPE_NULL);
        binding.pickerOrderDate2TimeTextView.setInputType(InputType.TYPE_NULL);
        binding.pickerOrderDate3TimeTextView.setInputType(InputType.TYPE_NULL);

        setUpListenersTo(binding.editFreeField);
        // The free-text field starts with the shop's questions, and whatever text is in it at send
        // time becomes freeField.
        if (!TextUtils.isEmpty(shop.questionsForReservation)) {
            binding.editFreeField.setText(shop.questionsForReservation);
        }

        Me.observe()
                .compose(bindToLifecycle())
                .subscribe(me -> {

                    // The send handler is subscribed inside this callback so it can use the
                    // current member and car id. The car must exist, because car.registeredPhoneNo
                    // is read without a check.
                    int carId = args.getInt(ARG_CAR_ID);
                    Car car = me.findMyCar(carId);

                    binding.setCar(car);

                    // The name and phone fields are prefilled only on a fresh start, so values the
                    // view restores after recreation are not overwritten.
                    if (savedInstanceState == null) {
                        binding.editLastName.setText(me.member.lastName);
                        binding.editFirstName.setText(me.member.firstName);
                        binding.editPhoneNumber.setValue(car.registeredPhoneNo);
                    }

                    RxView.clicks(binding.btnSend)
                            .subscribe(aVoid -> {
                                RequestReserveMaintenance request = new RequestReserveMaintenance();
                                request.carId = carId;
                                request.inspectionType = inspectionCode;
                                if (selectedAdditionalServices != null) {
                                    request.additionalServices = new ArrayList<>(selectedAdditionalServices);
                                }
                                request.freeField = binding.editFreeField.getText().toString();

                                // 第1希望日時
                                LocalDate orderDate1Date = binding.pickerOrderDate1Date.getSelected();
                                // The time text is written by the picker as "HH:mm", so the ISO
                                // LocalTime parse accepts it; for example "09:30" becomes 09:30.
                                LocalTime orderDate1Time = null;
                                if (!TextUtils.isEmpty(binding.pickerOrderDate1TimeTextView.getText())) {
                                    orderDate1Time = LocalTime.parse(binding.pickerOrderDate1TimeTextView.getText());
                                }
                                // A slot is sent only when both its date and its time are set;
                                // with only one of them, orderDate1 stays unset. The local values
                                // are joined in the device's default time zone.
                                if (orderDate1Date != null && orderDate1Time != null) {
                                    request.orderDate1 = ZonedDateTime.of(orderDate1Date, orderDate1Time, ZoneId.systemDefault());
                                }

                                // 第2希望日時
                                LocalDate orderDate2Date = binding.pickerOrderDate2Date.getSelected();
                                LocalTime orderDate2Time = null;
                                if (!TextUtils.isEmpty(binding.pickerOrderDate2TimeTextView.getText())) {
                                    orderDate2Time = LocalTime.parse(binding.pickerOrderDate2TimeTextView.getText());
                                }
                                // Optional slot; the same both-or-nothing rule as the first slot
                                // applies.
                                if (orderDate2Date != null && orderDate2Time != null) {
                                    request.orderDate2 = ZonedDateTime.of(orderDate2Date, orderDate2Time, ZoneId.systemDefault());
                                }

                                // 第3希望日時
                                LocalDate orderDate3Date = binding.pickerOrderDate3Date.getSelected();
                                LocalTime orderDate3Time = null;
                                if (!TextUtils.isEmpty(binding.pickerOrderDate3TimeTextView.getText())) {
                                    orderDate3Time = LocalTime.parse(binding.pickerOrderDate3TimeTextView.getText());
                                }
                                // Optional slot; the same both-or-nothing rule as the first slot
                                // applies.
                                if (orderDate3Date != null && orderDate3Time != null) {
                                    request.orderDate3 = ZonedDateTime.of(orderDate3Date, orderDate3Time, ZoneId.systemDefault());
                                }

                                // あなたのお名前
                                request.firstName = binding.editFirstName.getText().toString();
                                request.lastName = binding.editLastName.getText().toString();
                                request.firstNameKana = binding.editFirstNameKana.getText().toString();
                                request.lastNameKana = binding.editLastNameKana.getText().toString();

                                // 電話番号
                                String[] phoneNumber = binding.editPhoneNumber.getValueArray();
                                request.contactTel1 = phoneNumber[0];
                                request.contactTel2 = phoneNumber[1];
                                request.contactTel3 = phoneNumber[2];

                                // Eメールアドレス
                                request.contactEmail = me.member.mailAddress;

                                // 希望時間帯
                                View checkedRadio = binding.radioPreferredTime.findViewById(
                                        binding.radioPreferredTime.getCheckedRadioButtonId());
                                request.contactPreferredTime =
                                        ReserveContactPreferredTime.values()[binding.radioPreferredTime.indexOfChild(checkedRadio)];

                                // The call is bound to the view's lifetime. On success the
                                // completion screen for the same car is pushed.
                                ApiServiceManager.mySubaruApi().reserveMaintenance(request)
                                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                        .subscribe(response -> pushContents(ReserveCompleteFragment.newInstance(carId), null));
                            });
                });

        // 予約可能日時
        List<LocalDate> selectableDays  = new ArrayList<>();

        // Walks from reservationDateFrom through reservationDateTo, both included, skipping
        // holidays; for example 3/1 to 3/3 with a holiday on 3/2 gives [3/1, 3/3]. If the start
        // date is after the end date, the list stays empty.
        for (LocalDate localDate = shop.reservationDateFrom; localDate.isAfter(shop.reservationDateTo)==false; localDate = localDate.plusDays(1)) {
            if (shop.holidays == null || !shop.holidays.contains(localDate)) {
                selectableDays.add(localDate);
            }
        }

        // Only ACTION_UP opens the picker, so one tap opens one dialog rather than one per touch
        // event.
        RxView.touches(binding.pickerOrderDate1TimeTextView).subscribe(event -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setupTimePickerDialog(binding.pickerOrderDate1TimeTextView);
            }
        });
        RxView.touches(binding.pickerOrderDate2TimeTextView).subscribe(event -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setupTimePickerDialog(binding.pickerOrderDate2TimeTextView);
            }
        });
        RxView.touches(binding.pickerOrderDate3TimeTextView).subscribe(event -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setupTimePickerDialog(binding.pickerOrderDate3TimeTextView);
            }
        });

        // 第一希望
        binding.pickerOrderDate1Date.setStringFormat("yyyy/MM/dd");
        binding.pickerOrderDate1Date.setSelectableDays(selectableDays);
        // The initial value is the day before the first reservable day.
        binding.pickerOrderDate1Date.setInitialValue(shop.reservationDateFrom.minusDays(1));
        // The clear button is enabled while the date or the time has any text. The same callback
        // moves the initial value of slots 2 and 3 to the day before the date picked for slot 1.
        Observable.combineLatest(
                RxTextView.afterTextChangeEvents(binding.pickerOrderDate1Date),
                RxTextView.afterTextChangeEvents(binding.pickerOrderDate1TimeTextView),
                (dateChangeEvent, timeChangeEvent) -> {
                    // 第2・第3希望日の初期値を第1希望日の前日にする
                    if (binding.pickerOrderDate1Date.getSelected() != null) {
                        binding.pickerOrderDate2Date.setInitialValue(binding.pickerOrderDate1Date.getSelected().minusDays(1));
                        binding.pickerOrderDate3Date.setInitialValue(binding.pickerOrderDate1Date.getSelected().minusDays(1));
                    }

                    int dateLen = dateChangeEvent.editable().length();
                    int timeLen = timeChangeEvent.editable().length();
                    return dateLen  + timeLen > 0;
                }).subscribe(RxView.enabled(binding.btnOrderDate1Clear));
        // Clears both the date and the time, which in turn disables the clear button through the
        // stream above.
        RxView.clicks(binding.btnOrderDate1Clear).subscribe(aVoid -> {
            binding.pickerOrderDate1Date.setSelected(null);
            binding.pickerOrderDate1TimeTextView.setText(null);
            binding.pickerOrderDate1TimeTextView.setSelected(false);
        });

        // 第二希望
        binding.pickerOrderDate2Date.setStringFormat("yyyy/MM/dd");
        binding.pickerOrderDate2Date.setSelectableDays(selectableDays);
        binding.pickerOrderDate2Date.setInitialValue(shop.reservationDateFrom.minusDays(1));
        // Same as slot 1, but it only moves slot 3's initial value to the day before slot 2's
        // date.
        Observable.combineLatest(
                RxTextView.afterTextChangeEvents(binding.pickerOrderDate2Date),
                RxTextView.afterTextChangeEvents(binding.pickerOrderDate2TimeTextView),
                (dateChangeEvent, timeChangeEvent) -> {
                    // 第3希望日の初期値を第2希望日の前日にする
                    if (binding.pickerOrderDate2Date.getSelected() != null) {
                        binding.pickerOrderDate3Date.setInitialValue(binding.pickerOrderDate2Date.getSelected().minusDays(1));
                    }

                    int dateLen = dateChangeEvent.editable().length();
                    int timeLen = timeChangeEvent.editable().length();
                    return dateLen  + timeLen > 0;
                }).subscribe(RxView.enabled(binding.btnOrderDate2Clear));
        RxView.clicks(binding.btnOrderDate2Clear).subscribe(aVoid -> {
            binding.pickerOrderDate2Date.setSelected(null);
            binding.pickerOrderDate2TimeTextView.setSelected(false);
            binding.pickerOrderDate2TimeTextView.setText(null);
        });

        // 第三希望
        binding.pickerOrderDate3Date.setStringFormat("yyyy/MM/dd");
        binding.pickerOrderDate3Date.setSelectableDays(selectableDays);
        binding.pickerOrderDate3Date.setInitialValue(shop.reservationDateFrom.minusDays(1));
        // Slot 3 controls no later slot, so it only drives its own clear button.
        Observable.combineLatest(
                RxTextView.afterTextChangeEvents(binding.pickerOrderDate3Date),
                RxTextView.afterTextChangeEvents(binding.pickerOrderDate3TimeTextView),
                (dateChangeEvent, timeChangeEvent) -> {
                    int dateLen = dateChangeEvent.editable().length();
                    int timeLen = timeChangeEvent.editable().length();
                    return dateLen  + timeLen > 0;
                }).subscribe(RxView.enabled(binding.btnOrderDate3Clear));
        RxView.clicks(binding.btnOrderDate3Clear).subscribe(aVoid -> {
            binding.pickerOrderDate3Date.setSelected(null);
            binding.pickerOrderDate3TimeTextView.setSelected(false);
            binding.pickerOrderDate3TimeTextView.setText(null);
        });

        // Only kana characters are allowed in the kana name fields. These fields are not among the
        // send conditions below.
        EditTextUtils.addFilters(binding.editLastNameKana, new InputFilter[]{EditTextFilters.kanaFilter});
        EditTextUtils.addFilters(binding.editFirstNameKana, new InputFilter[]{EditTextFilters.kanaFilter});
        // Send is enabled only when slot 1's date and time, the last and first names are
        // non-empty, the phone is valid and a preferred-time button is checked. combineLatest
        // waits until every source has emitted once, then all() turns each combination into one
        // boolean.
        Observable.combineLatest(
                Arrays.asList(
                        RxEditTextValidator.validateNotEmpty(binding.pickerOrderDate1Date),
                        RxEditTextValidator.validateNotEmpty(binding.pickerOrderDate1TimeTextView),
                        RxEditTextValidator.validateNotEmpty(binding.editLastName),
                        RxEditTextValidator.validateNotEmpty(binding.editFirstName),
                        binding.editPhoneNumber.valid(),
                        RxRadioGroup.checkedChanges(binding.radioPreferredTime).map(i -> i > 0)),
                values ->  values
                )
                .concatMap(array -> Observable.from(array).all(i -> ((boolean) i ==true)))
                .compose(bindToLifecycle())
                .subscribe(RxView.enabled(binding.btnSend));

        // The send button is made invisible while the soft keyboard is open and visible when it
        // closes.
        getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .subscribe(event -> binding.btnSend.setVisibility(event.opened ? View.INVISIBLE : View.VISIBLE));

        return binding.getRoot();
    }

    /**
     * Opens a picker limited to the shop's reservation hours and writes the result into the given
     * text view as "HH:mm".
     */
    private void setupTimePickerDialog(final TextView textView){
        mIsListenerCalled = false;
        final Bundle args = getArguments();
        final Shop shop;
        if (Build.VERSION.SDK_INT >= 33) {
            shop = args.getSerializable(ARG_INSPECTION_SHOP, Shop.class);
        } else {
            shop = (Shop) args.getSerializable(ARG_INSPECTION_SHOP);
        }
        // The empty optional section followed by "H:mm" accepts a one- or two-digit hour; for
        // example "9:00" parses to 09:00.
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("[]H:mm");
        final LocalTime startTime = LocalTime.parse(shop.reservationTimeFrom, formatter);
        final LocalTime endTime = LocalTime.parse(shop.reservationTimeTo, formatter);
        // A span that is not numeric throws NumberFormatException here.
        final int interval = Integer.parseInt(shop.reservationTimeSpan);

        // Index 0 holds the hour and index 1 the minute; an hour of 0 is treated as no saved time.
        int[] savedTime = TimePickerUtils.getHourMinuteValueFromTextView(textView.getText().toString());

        // This must run before the title is built on the dialog line, because it writes the start
        // minute into savedTime[1] when no time is saved.
        int minuteValue = getInitialMinuteValue(savedTime, startTime.getMinute());
        // For example a saved 14 gives 12, a saved 10 gives 9, and no saved time with a 9:00 start
        // gives 8.
        int hourValue = getStartHourForTimerPicker(savedTime[0], startTime.getHour());
        android.app.TimePickerDialog.OnTimeSetListener onTimeSetListener =new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (!mIsListenerCalled) {
                    textView.setText(String.format("%02d:%02d", hourOfDay, minute));
                }
                mIsListenerCalled = true;
            }
        };

        RangeTimePickerDialog dialog = new RangeTimePickerDialog(getActivity(),
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar, onTimeSetListener,
                hourValue, minuteValue, true);

        // A span of 30 selects 30-minute steps; any other value, 15 included, selects 15-minute
        // steps.
        if (interval == 30) {
            dialog.setTimePickerInterval30();
        } else {
            dialog.setTimePickerInterval15();
        }

        int[] minTime = { startTime.getHour(), startTime.getMinute() };
        int[] maxTime = { endTime.getHour(), endTime.getMinute() };
        // Minimum hour is the start hour minus 1 and maximum is the end hour minus 2, with the
        // minutes turned into step indexes. For example 9:30 to 18:00 with a 30 span gives
        // setMin(8, 2) and setMax(16, 0).
        dialog.setMin(startTime.getHour()-1, getStartMinuteValue(minTime));
        dialog.setMax(endTime.getHour()-2, getStartMinuteValue(maxTime));

        dialog.setTitle(TimePickerUtils.getTimePickerStartTitle(savedTime[0], savedTime[1], minTime));
        // The window background is made transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * When the hour is 0, the shop's start minute is written into the caller's array, so the
     * change is seen after this returns.
     */
    private int getInitialMinuteValue(int[] time, int startTime){
        if (time[0] == 0) {
            //初回起動時
            time[1] = startTime;
        }
        return getStartMinuteValue(time);
    }

    /**
     * Turns a minute into a step index using the shop's span. With span 15: 15 gives 1, 30 gives
     * 2, 45 gives 3. With span 30: 30 gives 2. Any other minute, span or an array shorter than 2
     * gives 0.
     */
    private int getStartMinuteValue(int[] time){
        Bundle args = getArguments();
        Shop mainBranch;
        if (Build.VERSION.SDK_INT >= 33) {
            mainBranch = args.getSerializable(ARG_INSPECTION_SHOP, Shop.class);
        } else {
            mainBranch = (Shop) args.getSerializable(ARG_INSPECTION_SHOP);
        }
        int interval = Integer.parseInt(mainBranch.reservationTimeSpan);

        int min = 0;
        if(time.length > 1){
            if(interval == 15){
                switch (time[1]) {
                    case 15: min =  1; break;
                    case 30: min =  2; break;
                    case 45: min =  3; break;
                }
            }else if(interval == 30){
                if(time[1] == 30){
                    min = 2;
                }
            }
        }
        return min;
    }

    /**
     * Lets a multi-line text field scroll inside a scrolling parent. While the finger moves over
     * text taller than the view, the parent is told not to take the touch.
     */
    private void setUpListenersTo(EditText editText) {
        editText.setOnTouchListener(
                (view, me) -> {
                    TextView tv = (TextView) view;
                    boolean hasOverflow = tv.getLineCount() * tv.getLineHeight() > view.getHeight();

                    if (me.getAction() == MotionEvent.ACTION_MOVE && hasOverflow) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    // Returning false leaves the touch to the EditText's own handling, such as
                    // moving the cursor and scrolling.
                    return false;
                });
        // Once the field reaches its bottom or top edge, the parent may take the touch again and
        // scroll the page.
        editText.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!view.canScrollVertically(1)) {
                // bottom
                view.getParent().requestDisallowInterceptTouchEvent(false);
            } else  if (!view.canScrollVertically(-1)) {
                // top
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        });
    }

    /**
     * タイムピッカーダイアログの開始時間を設定
     * @param savedTime 保存された時間
     * @param hour 営業時間の開始時間
     * @return 開始時間
     */
    private int getStartHourForTimerPicker(int savedTime, int hour) {
        // A saved hour of 0 counts as unset and falls back to the shop's opening hour. Hours 13
        // and later are shifted back by 2, earlier hours by 1.
        if(savedTime == 0){
            savedTime = hour;
        }

        if(savedTime >= 13){
            return savedTime - 2;
        }else{
            return savedTime - 1;
        }
    }
}
