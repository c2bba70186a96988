/*
 * Shows one received message: it loads the message through the read-message API call and binds it
 * to a view model. On each emission of the signed-in user data, it picks the car the message
 * refers to, decides which credit, reservation and reply buttons are visible, and rewrites the
 * message body into a clickable SpannableString. The body is rewritten in stages: the bracketed
 * reservation token is shortened, and URLs become numbered placeholders, then a fixed link word
 * with a span that opens the URL or the reservation flow. The pass guidance text gets a span that
 * closes the modal and broadcasts an action. The delivered cars, chosen car and credit tracking
 * info are fields shared by the subscription, click handlers and tracking getters, so the handlers
 * depend on the user data having arrived first.
 */
package jp.melrelix.mypage.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.MessageType;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Message;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMessageDetailBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel;
import jp.melrelix.mypage.ui.mycar.MyCarSfcCreditDetailFragment;
import jp.melrelix.mypage.ui.mycar.MyCarSfcCreditIntroduceFragment;
import jp.melrelix.mypage.ui.reserve.ReserveCarSelectFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionSelectFragment;
import jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel;
import jp.melrelix.mypage.utils.CreditUtils;

import org.threeten.bp.LocalDate;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.message_detail)
public class MessageDetailFragment extends BaseApiProgressFragment<Message> implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {
    private static final String ARG_THREAD_ID = "threadId";
    private static final String ARG_ID = "id";
    private static final String ARG_TRACK_SCREEN_NAME = "trackScreenName";
    private static final String ARG_MESSAGE_TYPE = "messageType";
    private static final String ACTION_GO_TO_MYPASS = "action_go_to_mypass";
    /**
     * The bracketed token is seven characters and its replacement five, so each replacement
     * shortens the text by two; the offset bookkeeping below depends on that difference.
     */
    private static final String YOYAKU_TOKEN = "＜WEB予約＞";
    private static final String YOYAKU_REPLACED = "WEB予約";

    /**
     * These link words are read from the application context when the class is first loaded, so
     * the application context must already be available at that point.
     */
    private static final String LINK_WORD = MyPageApplication
            .sharedApplicationContext()
            .getString(R.string.message_url_word);
    private static final String LINK_WORD_WEB_REQUEST_FIRST = MyPageApplication
            .sharedApplicationContext()
            .getString(R.string.message_url_word_web_request_first);
    private static final String LINK_WORD_WEB_REQUEST_LAST = MyPageApplication
            .sharedApplicationContext()
            .getString(R.string.message_url_word_web_request_last);

    private ZankaScreenTrackInfo zankaScreenTrackInfo = null;
    /**
     * Builds the screen name and traffic parameters used for tracking while a residual-value
     * credit message is shown; it is created only when the credit buttons are set up.
     */
    private class ZankaScreenTrackInfo{
        int restMonth;
        boolean selectedFlag;
        public ZankaScreenTrackInfo(Car car) {
            // Uses the remaining month count as returned, unlike the button logic, which subtracts
            // one first.
            restMonth = CreditUtils.restMonth(car);
            selectedFlag = false;
            // The flag is a nullable Boolean, so a null value counts as not selected.
            if(car.sfcCreditFinalPaymentMethodSelectedFlag!=null && car.sfcCreditFinalPaymentMethodSelectedFlag){
                selectedFlag = true;
            }
        }

        public String getScreenName(){
            String month = "m" + restMonth;
            String isDone = "yet";
            if(selectedFlag){
                isDone = "done";
            }
            // For example, five remaining months with no final payment method selected gives
            // "messages|receive|message|znk|m5|yet".
            return "messages|receive|message|znk|" + month + "|" + isDone;

        }
        public Map<String, Object> getTrafficParams(){
            return new TrafficParamBuilder().putUntilPayComp(restMonth).build();
        }
    }

    private FragmentMessageDetailBinding mBinding;
    private Car mCar;
    /**
     * Cars with delivered status, filled on each user-data emission and read by every reservation
     * click path: more than one opens car selection, exactly one goes straight to inspection
     * selection, and none does nothing.
     */
    private List<Car> deliveredCars;
    /**
     * Inspection entries for the chosen car, sorted by expected date; only the first one is passed
     * to the car view model.
     */
    private List<Pair<InspectionCode, Car.InspectionType.Detail>> calendarItems;
    private TopMyCarViewModel topMyCarViewModel = null;

    public static MessageDetailFragment newInstance(String threadId, String id, String trackScreenName) {
        return newInstance(threadId, id, trackScreenName, null);
    }

    public static MessageDetailFragment newInstance(String threadId, String id, String trackScreenName, MessageType messageType) {
        MessageDetailFragment fragment = new MessageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_THREAD_ID, threadId);
        args.putString(ARG_ID, id);
        args.putString(ARG_TRACK_SCREEN_NAME, trackScreenName);
        // The message type is stored only when given, so getTrafficParams reads null for instances
        // made by the three-argument factory.
        if (messageType != null) {
            args.putSerializable(ARG_MESSAGE_TYPE, messageType);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateContentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_message_detail, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held; the user-data subscription is bound
        // until DESTROY_VIEW, so it never sees a null binding.
        mBinding = null;
    }

    @Override
    protected Observable<Response<Message>> callApi() {
        Bundle args = getArguments();
        // Both IDs come from the factory arguments; the API call marks the message as read while
        // fetching it.
        String threadId = args.getString(ARG_THREAD_ID);
        String id = args.getString(ARG_ID);
        return ApiServiceManager.mySubaruApi()
                .sendReadMessage(threadId, id);
    }

    @Override
    protected void bindApiResponse(Message message) {
        final MessageViewModel model = new MessageViewModel(message);
        mBinding.setViewModel(model);

        // 残価クレジットボタン
        RxView.clicks(mBinding.btnSfcConfirm)
                .subscribe(unit -> {
                    MySubaruTrackingHelper.trackAction(MessageDetailFragment.this, "message|credit|detail");
                    // Uses mCar and topMyCarViewModel, which are only set inside the user-data
                    // subscription below for a message that names a known car.
                    pushContents(MyCarSfcCreditDetailFragment.newInstance(mCar.carId, topMyCarViewModel.inspectionDate!=null, topMyCarViewModel.warehousingDateFull!=null), null);
                });
        // 残価クレジット未切替ボタン
        RxView.clicks(mBinding.btnSfcConfirmFinalPlan)
                .subscribe(unit -> {
                    MySubaruTrackingHelper.trackAction(MessageDetailFragment.this, "message|credit|znk|info");
                    pushContents(MyCarSfcCreditIntroduceFragment.newInstance(mCar.carId, topMyCarViewModel.inspectionDate!=null, topMyCarViewModel.warehousingDateFull!=null), null);
                });

        //WEBR予約ボタン
        RxView.clicks(mBinding.btnWebRequestMessageDetail)
                .subscribe(unit -> {
                    // With several delivered cars the user first picks a car; with exactly one the
                    // app checks for unfinished reservations and, once that emits, opens
                    // inspection selection with the car preset. The same branching is repeated in
                    // both link click handlers below.
                    if (deliveredCars != null && deliveredCars.size() > 1) {
                        modalDismiss();
                        modalContents(FullScreenModalActivity.class,
                                ReserveCarSelectFragment.newInstance(deliveredCars, new ReserveInspectionSelectFragment()), null);
                    } else if (deliveredCars != null && deliveredCars.size() == 1) {
                        Car car = deliveredCars.get(0);
                        ApiServiceManager.checkIncompleteResrves(getBaseActivity(),
                                car.carId)
                                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .subscribe(v -> {
                                    ReserveInspectionSelectFragment reserveInspectionSelectFragment = new ReserveInspectionSelectFragment();
                                    MyCarSelectFragment.Result.setSelectedCar(reserveInspectionSelectFragment, car);
                                    modalDismiss();
                                    modalContents(FullScreenModalActivity.class,
                                            reserveInspectionSelectFragment, null);
                                });
                    }
                });

        Me.observe()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(me -> {
                    if(model.vehicleId != null) {
                        // The message names the car by a numeric string ID; when it has none, mCar
                        // keeps whatever value it had before.
                        mCar = me.findMyCar(Integer.parseInt(model.vehicleId));
                    }

                    // Link counter for the URL placeholders below, so numbering starts at 1.
                    int i=1;
                    if(mCar != null){
                        calendarItems = new ArrayList<>();
                        if (mCar.status == CarStatus.Delivered && mCar.inspectionType != null) {
                            calendarItems = Observable.just(Pair.create(InspectionCode.Car, mCar.inspectionType.carInspection),
                                    Pair.create(InspectionCode.Legal12Month, mCar.inspectionType.inspection12),
                                    Pair.create(InspectionCode.Legal12Month, mCar.inspectionType.inspection12After24Months),
                                    Pair.create(InspectionCode.SafetyCheck, mCar.inspectionType.safetyCheckUsedCarAfter6Months),
                                    Pair.create(InspectionCode.SafetyCheck, mCar.inspectionType.safetyCheck18Months),
                                    Pair.create(InspectionCode.SafetyCheck6Month, mCar.inspectionType.safetyCheck6Months),
                                    Pair.create(InspectionCode.NewCarFree1Month, mCar.inspectionType.newInspection1),
                                    Pair.create(InspectionCode.NewCarFree6Month, mCar.inspectionType.newInspection6),
                                    Pair.create(InspectionCode.UsedCarFree1Month, mCar.inspectionType.usedInspection1Months)
                            )
                                    .filter(pair -> {
                                        // The window starts on the first day of the current month
                                        // and ends just before the same day two years later; for
                                        // example, on the 20th of a month, dates from the 1st of
                                        // that month are kept, and the 1st of that month two years
                                        // on is excluded.
                                        LocalDate now = LocalDate.now().withDayOfMonth(1);
                                        LocalDate limit = now.plusYears(2);
                                        return pair.second != null &&
                                                pair.second.inspectionExpectedDate != null &&
                                                !pair.second.inspectionExpectedDate.isBefore(now) &&
                                                pair.second.inspectionExpectedDate.isBefore(limit);
                                    })
                                    .toSortedList((o1, o2) -> {
                                        return o1.second.inspectionExpectedDate.compareTo(o2.second.inspectionExpectedDate);
                                    })
                                    .toBlocking()
                                    .single();
                        }
                        if (calendarItems == null) {
                            calendarItems = new ArrayList<>();
                        }

                        topMyCarViewModel = new TopMyCarViewModel(getActivity(), mCar, calendarItems.size() > 0 ? calendarItems.get(0) : null);
                        // Both credit buttons are hidden first so a later emission cannot leave a
                        // stale one visible.
                        mBinding.btnSfcConfirm.setVisibility(View.GONE);
                        mBinding.btnSfcConfirmFinalPlan.setVisibility(View.GONE);

                        if(model.isZankaCredit && CreditUtils.creditActive(mCar)){
                            // Subtracts one and clamps at zero; for example, nine remaining months
                            // becomes 8 and shows the detail button if a plan is selected, while
                            // ten becomes 9 and shows the final-plan button.
                            int restMonth = Math.max(CreditUtils.restMonth(mCar)-1, 0);
                            boolean selected = mCar.sfcCreditFinalPaymentMethodSelectedFlag != null ? mCar.sfcCreditFinalPaymentMethodSelectedFlag.booleanValue() : false;
                            if(selected && restMonth <= 8){
                                mBinding.btnSfcConfirm.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.btnSfcConfirmFinalPlan.setVisibility(View.VISIBLE);
                            }
                            zankaScreenTrackInfo = new ZankaScreenTrackInfo(mCar);
                        }
                    }

                    Shop shop = me.findMyShop(message.shop.shopCode);
                    //WEB予約ボタン条件
                    deliveredCars = Observable.from(me.cars)
                            .filter(car -> car.status == CarStatus.Delivered)
                            .toList()
                            .toBlocking()
                            .single();
                    // The reservation button is visible only for the "WEBR" display category and
                    // is reset on every emission.
                    mBinding.btnWebRequestMessageDetail.setVisibility(View.GONE);
                    if ("WEBR".equals(model.displayCategory)) {
                        mBinding.btnWebRequestMessageDetail.setVisibility(View.VISIBLE);
                    }

                    String replaceMessage = message.description;
                    int diff = 0;
                    //＜WEB予約＞をWEB予約に置換
                    final Pattern patternQuote = Pattern.compile(Pattern.quote(YOYAKU_TOKEN));
                    final Matcher matcherR = patternQuote.matcher(replaceMessage);
                    List<Integer> listYoyakuKeyword = new ArrayList<>();
                    while (matcherR.find()) {
                        listYoyakuKeyword.add(matcherR.start());
                    }
                    // Matches were found in the unmodified text, so each start is shifted by the
                    // accumulated shrink; matches at 3 and 20 are cut at 3 and then at 18.
                    for (int startIndex : listYoyakuKeyword) {
                        replaceMessage = replaceMessage.substring(0, startIndex + diff)
                                + YOYAKU_REPLACED
                                + replaceMessage.substring( startIndex + diff + YOYAKU_TOKEN.length());
                                diff = diff - 2;
                    }

                    //mysubaru.webrequestにhttp://を付与
                    if(replaceMessage.toLowerCase().contains("mysubaru.webrequest".toLowerCase())
                            && !"mysubaru.webrequest".toLowerCase().startsWith("http://".toLowerCase())
                            && !"mysubaru.webrequest".toLowerCase().startsWith("https://".toLowerCase())){
                        // Adding the scheme lets the URL pattern below match this address.
                        replaceMessage = replaceMessage.replace("mysubaru.webrequest","http://mysubaru.webrequest");
                    }

                    //URLを置き換え
                    final Pattern urlPattern = Pattern.compile("(http://|https://){1}[\\w\\.\\-/:\\#\\?\\=\\&\\;\\%\\~\\+]+", Pattern.CASE_INSENSITIVE);
                    final Matcher matcher = urlPattern.matcher(replaceMessage);
                    Map<Integer,String> linksMap = new TreeMap<>();
                    // Each URL is stored under its number in a sorted map and replaced in the text
                    // by the link word plus that number; reservation addresses also get the
                    // surrounding first and last wording.
                    while (matcher.find()) {
                        linksMap.put(i,matcher.group());
                        if(matcher.group().toLowerCase().contains("mysubaru.webrequest".toLowerCase())){
                            replaceMessage = replaceMessage.replaceFirst(Pattern.quote(matcher.group()),LINK_WORD_WEB_REQUEST_FIRST + LINK_WORD + i + LINK_WORD_WEB_REQUEST_LAST);
                        }else{
                            // This pattern has no case-insensitive flag, so a scheme in upper case
                            // is not replaced here and the fallback below replaces the exact
                            // matched text instead.
                            String link = replaceMessage.replaceFirst("(http://|https://){1}[\\w\\.\\-/:\\#\\?\\=\\&\\;\\%\\~\\+]+", LINK_WORD + i);
                            if (link.equals(replaceMessage)) {
                                // 大文字小文字違いで置換されなかったURLはそのまま置換する
                                replaceMessage = link.replaceFirst(Pattern.quote(matcher.group()), LINK_WORD + i);
                            } else {
                                replaceMessage = link;
                            }
                        }
                        // Numbering follows the order in which URLs appear, and
                        // createSpannableString relies on that order to pair the map entries with
                        // their positions.
                        i++;
                    }
                    //LINK_WORDをSpannableStringに変換
                    SpannableString spannable = createSpannableString(replaceMessage, linksMap);

                    //WEB予約にリンクを貼る
                    int startIndex = 0;
                    int endIndex = 0;
                    // Every occurrence of the shortened reservation word, including ones that were
                    // already plain, gets a span that starts the reservation flow.
                    final Pattern pattern = Pattern.compile(YOYAKU_REPLACED);
                    final Matcher m = pattern.matcher(spannable);
                    while (m.find()) {
                        startIndex = m.start();
                        endIndex = m.end();

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                if (deliveredCars != null && deliveredCars.size() > 1) {
                                    modalDismiss();
                                    modalContents(FullScreenModalActivity.class,
                                            ReserveCarSelectFragment.newInstance(deliveredCars, new ReserveInspectionSelectFragment()), null);
                                } else if (deliveredCars != null && deliveredCars.size() == 1) {
                                    Car car = deliveredCars.get(0);
                                    ApiServiceManager.checkIncompleteResrves(getBaseActivity(),
                                            car.carId)
                                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                            .subscribe(v -> {
                                                ReserveInspectionSelectFragment reserveInspectionSelectFragment = new ReserveInspectionSelectFragment();
                                                MyCarSelectFragment.Result.setSelectedCar(reserveInspectionSelectFragment, car);
                                                modalDismiss();
                                                modalContents(FullScreenModalActivity.class,
                                                        reserveInspectionSelectFragment, null);
                                            });
                                }
                            }
                        };
                        spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }

                    // マイパス案内文言の置き換え
                    String beforeShopName = getString(R.string.go_to_mypass);
                    String afterShopName = getString(R.string.go_to_mypass_link);
                    // Spans are copied at unchanged offsets, so they line up only where the text
                    // before them keeps its length.
                    SpannableString tmpSpannable = new SpannableString(spannable.toString().replace(beforeShopName, afterShopName));
                    copyAllSpans(spannable, tmpSpannable);
                    spannable = tmpSpannable;

                    // リンククリック時の処理
                    String keyWord = getString(R.string.mypass_link);
                    // Only the first occurrence of the keyword gets the link, although the
                    // replacement below changes every occurrence.
                    startIndex = spannable.toString().indexOf(keyWord);
                    if (startIndex >= 0) {
                        endIndex = startIndex + keyWord.length();

                        // リンクを一旦削除
                        ClickableSpan[] spans = spannable.getSpans(startIndex, endIndex, ClickableSpan.class);
                        for (ClickableSpan span: spans) {
                            spannable.removeSpan(span);
                        }

                        // キーワードをLINK_WORDに置換
                        String replacedWord = LINK_WORD;
                        tmpSpannable = new SpannableString(spannable.toString()
                                .replace(keyWord, replacedWord));
                        copyAllSpans(spannable, tmpSpannable);
                        spannable = tmpSpannable;

                        // 置換によって長さが変わるので長さを計算する
                        int diff2 = replacedWord.length() - keyWord.length();
                        // The start is unchanged and only the end moves; for example, a
                        // six-character keyword replaced by a four-character word moves the end
                        // back by two.
                        endIndex += diff2;

                        // リンクを貼付ける
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Closes the modal host if there is one before broadcasting, so a
                                // receiver in the app can switch to the pass screen.
                                if (getActivity() instanceof FullScreenModalActivity) {
                                    ((FullScreenModalActivity) getActivity()).finish();
                                } else if (getActivity() instanceof BaseModalActivity) {
                                    ((BaseModalActivity) getActivity()).finish();
                                }

                                Intent intent = new Intent(ACTION_GO_TO_MYPASS);
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
                            }
                        };
                        spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        final TextView textView = mBinding.messageDescription;
                        textView.setText(spannable);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        final TextView textView = mBinding.messageDescription;
                        textView.setText(spannable);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }

                    // all() emits true for an empty shop list, so a user with no shops gets the
                    // shop-search alert.
                    boolean isHead = Observable.from(me.shops)
                            .all(Shop::isHeadOffice)
                            .toBlocking()
                            .single();
                    if (isHead) {
                        mBinding.btnReply.setVisibility(View.VISIBLE);
                        RxView.clicks(mBinding.btnReply)
                                .subscribe(v -> MyPageAlertUtils.showShopSearchAlert(getActivity()));
                    } else if (shop != null && !shop.isHeadOffice()) {
                        mBinding.btnReply.setVisibility(View.VISIBLE);
                        RxView.clicks(mBinding.btnReply)
                                .subscribe(v -> modalContents(MessageWriteFragment.newInstanceForReply(message), null));
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the layout.
                        mBinding.btnReply.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Copies every span to the same start, end and flags on the destination; a span whose end lies
     * beyond the source length is skipped.
     */
    private void copyAllSpans(SpannableString src, SpannableString dst) {
        int l = src.length();
        Object[] spans = src.getSpans(0, l, Object.class);
        for (Object span: spans) {
            int spanStart = src.getSpanStart(span);
            int spanEnd = src.getSpanEnd(span);
            int spanFlags = src.getSpanFlags(span);
            if (spanStart < 0 || spanEnd > src.length()) continue;
            dst.setSpan(span, spanStart, spanEnd, spanFlags);
        }
    }
    /**
     * Turns each numbered placeholder back into the bare link word and records its start, then
     * attaches one clickable span per map entry in key order at the recorded starts.
     */
    private SpannableString createSpannableString(String replaceMessage, Map<Integer,String> linksMap){

        final List<Integer> listIndexes = new ArrayList<>();
        //番号付きのLINK_WORDをLINK_WORDに戻し、その位置を記録
        for( Map.Entry<Integer, String> url  : linksMap.entrySet() ){
            String replace = LINK_WORD + url.getKey();
            // Keys are handled in ascending order, so earlier placeholders are already shortened
            // when later ones are searched, and each recorded start is a final position; if the
            // link word is four characters long, placeholders at 0 and 10 are recorded as 0 and 9.
            final Pattern urlPattern = Pattern.compile(Pattern.quote(replace));
            final Matcher matcher = urlPattern.matcher(replaceMessage);
            while (matcher.find()) {
                listIndexes.add(matcher.start());
                replaceMessage = replaceMessage.replaceFirst(Pattern.quote(replace), LINK_WORD);
            }
        }

        final SpannableString spannableString = new SpannableString(replaceMessage);
        int cnt = 0;
        for( Map.Entry<Integer, String> url  : linksMap.entrySet()){
            // Stops when there are fewer recorded positions than URLs, so extra URLs get no span.
            if(cnt>=listIndexes.size()){
                break;
            }
            int startIndex = listIndexes.get(cnt);
            int endIndex = startIndex + LINK_WORD.length();
            String actualUrl = url.getValue();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse(actualUrl);
                    // Reservation addresses start the in-app reservation flow; every other URL
                    // opens in the web view without tracking.
                    if(actualUrl.toLowerCase().contains("mysubaru.webrequest".toLowerCase())) {
                        if (deliveredCars != null && deliveredCars.size() > 1) {
                            modalDismiss();
                            modalContents(FullScreenModalActivity.class,
                                    ReserveCarSelectFragment.newInstance(deliveredCars, new ReserveInspectionSelectFragment()), null);
                        } else if (deliveredCars != null && deliveredCars.size() == 1) {
                            Car car = deliveredCars.get(0);
                            ApiServiceManager.checkIncompleteResrves(getBaseActivity(),
                                    car.carId)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe(v -> {
                                        ReserveInspectionSelectFragment reserveInspectionSelectFragment = new ReserveInspectionSelectFragment();
                                        MyCarSelectFragment.Result.setSelectedCar(reserveInspectionSelectFragment, car);
                                        modalDismiss();
                                        modalContents(FullScreenModalActivity.class,
                                                reserveInspectionSelectFragment, null);
                                    });
                        }
                    }else{
                        TrackableIntentUtils.openWebViewWithoutTrack(getBaseActivity(), uri, "");
                    }
                }
            };
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            cnt++;
        }

        return spannableString;
    }


    @Override
    public String getScreenName() {
        if(zankaScreenTrackInfo != null){
            return zankaScreenTrackInfo.getScreenName();
        }
        // Without credit tracking info, the screen name is the one given to the factory.
        return getArguments().getString(ARG_TRACK_SCREEN_NAME);
    }

    @Override
    public boolean isWithConversionParams() {
        // Conversion parameters are reported only for credit messages.
        return zankaScreenTrackInfo != null;
    }

    @Override
    public Map<String, Object> getTrafficParams() {
        if(zankaScreenTrackInfo != null){
            return zankaScreenTrackInfo.getTrafficParams();
        }
        MessageType messageType;
        // From API 33 the typed getSerializable overload is used; older versions need the untyped
        // call and a cast.
        if(Build.VERSION.SDK_INT >= 33){
            messageType = getArguments().getSerializable(ARG_MESSAGE_TYPE, MessageType.class);
        }else{
            messageType = (MessageType) getArguments().getSerializable(ARG_MESSAGE_TYPE);
        }

        if (messageType != null) {
            return new TrafficParamBuilder().putMessageType(messageType).build();
        }
        // Returns null when neither credit info nor a message type is available.
        return null;
    }
}
