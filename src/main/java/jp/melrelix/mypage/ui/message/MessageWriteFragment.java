/*
 * Composes a message to a shop, either a new one or a reply to an existing thread, from values
 * that the two factory methods pack into the fragment arguments. onCreateView fills a recipient
 * spinner and quotes the original text for replies. It enables the send button only while a shop
 * is chosen and both subject and body are non-empty. The chosen shop lives in a BehaviorSubject
 * that is saved and restored with instance state and read again when sending. Sending asks for
 * confirmation, posts the request, emits the response on the static stream exposed by
 * observeMessageSend, then closes the modal and tracks the action.
 */
package jp.melrelix.mypage.ui.message;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Message;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.request.RequestSendMessage;
import jp.melrelix.mypage.databinding.FragmentMessageWriteBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class MessageWriteFragment extends BaseFragment implements Tracker.TrackScreenSource {

    private static final String ARG_THREAD_ID = "threadId";
    private static final String ARG_TO_SHOPS = "toShop";
    private static final String ARG_SUBJECT = "subject";
    private static final String ARG_DESCRIPTION = "message";
    private static final String STATE_SELECTED_SHOP = "selectedShop";

    private boolean mIsReply;
    /**
     * Holds the shop the message will go to. Having no value means no recipient yet, which keeps
     * the send button disabled and skips saving it in onSaveInstanceState.
     */
    private BehaviorSubject<Shop> mSelectedToShopSubject = BehaviorSubject.create();

    /**
     * Static, so one stream is shared by every instance and outlives any single fragment. Each
     * successful send emits the server's response body on it.
     */
    private static final PublishSubject<Message> sSubjectMessageSend = PublishSubject.create();

    /**
     * Read-only view of the static send stream, so callers can subscribe but not emit.
     */
    public static Observable<Message> observeMessageSend() {
        return sSubjectMessageSend.asObservable();
    }

    /**
     * Copies the list into an ArrayList so it can be stored as a Serializable. With exactly one
     * shop the picker is locked to it; with more, the user must choose.
     */
    public static MessageWriteFragment newInstanceTo(List<Shop> shops) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TO_SHOPS, new ArrayList<>(shops));
        MessageWriteFragment f = new MessageWriteFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * The thread id marks the fragment as a reply (see onResume). The single shop becomes a locked
     * recipient, and the subject and description are used to prefill and quote the message.
     */
    public static MessageWriteFragment newInstanceForReply(Message message) {
        Bundle args = new Bundle();
        args.putString(ARG_THREAD_ID, message.messageThreadId);
        args.putSerializable(ARG_TO_SHOPS, new ArrayList<>(Arrays.asList(message.shop)));
        args.putString(ARG_SUBJECT, message.subject);
        args.putString(ARG_DESCRIPTION, message.description);
        MessageWriteFragment f = new MessageWriteFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only a shop that the user chose in a previous instance; the texts are not
        // rebuilt when state is restored.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_SHOP)) {
            // The typed getSerializable overload exists only from API 33; older releases use the
            // untyped one and cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mSelectedToShopSubject.onNext((Shop) savedInstanceState.getSerializable(STATE_SELECTED_SHOP, Shop.class));
            } else {
                mSelectedToShopSubject.onNext((Shop) savedInstanceState.getSerializable(STATE_SELECTED_SHOP));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a shop was chosen, matching the containsKey check in onCreate.
        if (mSelectedToShopSubject.hasValue()) {
            outState.putSerializable(STATE_SELECTED_SHOP, mSelectedToShopSubject.getValue());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageWriteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_write, container, false);
        // Stays disabled until the combined validity stream emits true.
        binding.btnSend.setEnabled(false);

        // The recipient picker is set up every time; the texts are applied only on first
        // creation, so restored text is not overwritten with the original quote.
            Bundle args = getArguments();
            // Without arguments neither the picker nor the texts are set up, so the recipient
            // stays empty and the button stays disabled.
            if (args != null) {

                final List<Shop> toShops;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    toShops = (ArrayList<Shop>) args.getSerializable(ARG_TO_SHOPS, ArrayList.class);
                } else {
                    toShops = (ArrayList<Shop>) args.getSerializable(ARG_TO_SHOPS);
                }

                // The adapter holds only the shops, but the spinner may be set to position
                // toShops.size(). getView renders any such position as a freshly inflated row
                // showing the recipient hint instead of a shop.
                ArrayAdapter<Shop> toAdapter = new ArrayAdapter<Shop>(getActivity(), R.layout.list_item_message_to_picker, toShops) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        if (position < toShops.size()) {
                            return super.getView(position, convertView, parent);
                        }
                        // 範囲外の位置には宛先未選択のヒントを表示する
                        View v = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_message_to_picker, parent, false);
                        ((TextView) v.findViewById(android.R.id.text1)).setHint(R.string.messagewrite_to_hint);
                        return v;
                    }
                };
                binding.spinnerTo.setAdapter(toAdapter);

                // A single recipient is selected, locked and pushed into the subject directly, so
                // the send button can become enabled without any user action. This runs again
                // after a restore and re-emits the same shop.
                if (toShops.size() == 1) {
                    binding.spinnerTo.setSelection(0);
                    binding.spinnerTo.setEnabled(false);
                    mSelectedToShopSubject.onNext(toShops.get(0));
                } else {
                    // A shop restored in onCreate is reselected by its position, which indexOf
                    // finds through Shop equality.
                    if (mSelectedToShopSubject.hasValue()) {
                        binding.spinnerTo.setSelection(toShops.indexOf(mSelectedToShopSubject.getValue()));
                    } else {
                        // With no choice yet, selects one past the last shop, e.g. position 2 for
                        // two shops, which getView shows as the hint.
                        binding.spinnerTo.setSelection(toShops.size());
                    }
                    binding.spinnerTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Selecting the hint position emits nothing, so the subject keeps
                            // whatever shop it already held.
                            if (position < toShops.size()) {
                                mSelectedToShopSubject.onNext(toShops.get(position));
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

                if (savedInstanceState == null) {
                // For a new message the subject argument is absent, so the field starts empty.
                binding.editSubject.setText(args.getString(ARG_SUBJECT));
                if (args.containsKey(ARG_DESCRIPTION)) {
                    // Prefixes every line of the original with ">" and ends each with a newline,
                    // e.g. "Hi\nThanks" becomes ">Hi\n>Thanks\n". The reduce seed "" gives an
                    // empty quote when the split yields no pieces.
                    String quote = Observable.from(TextUtils.split(args.getString(ARG_DESCRIPTION), "\n"))
                            .map(s -> ">" + s + "\n")
                            .reduce("", (quote1, quote2) -> quote1 + quote2)
                            .toBlocking()
                            .single();
                    binding.editDescription.setText(quote);
                    // Greys the whole quote before anything else is added. Because the span is
                    // EXCLUSIVE_EXCLUSIVE, the two newlines inserted at offset 0 next stay
                    // uncoloured and only shift the span by two characters.
                    binding.editDescription.getText().setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.text_color_grey)),
                            0, binding.editDescription.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Leaves two blank lines above the quote for the reply text.
                    binding.editDescription.getText().insert(0, "\n\n");
                    // Paints text typed into the quoted area in the normal colour. onTextChanged
                    // records where the last edit began and how many characters it added, and
                    // afterTextChanged spans exactly that range. Typing one character at offset 5
                    // colours 5..6; deletions add nothing (count 0), and edits at offset 0 are
                    // skipped.
                    binding.editDescription.addTextChangedListener(new TextWatcher() {

                        private int changedStart;
                        private int changedCount;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            this.changedStart = start;
                            this.changedCount = count;
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (changedStart > 0 && changedCount > 0) {
                                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.text_color));
                                s.setSpan(span, changedStart, changedStart + changedCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    });
                }
                // Only replies carry a subject argument. For them the cursor goes to offset 0, on
                // the blank lines above the quote.
                if (args.containsKey(ARG_SUBJECT)) {
                    binding.editDescription.requestFocus();
                    binding.editDescription.setSelection(0);
                }
            }
        }

        // 送信ボタンイベント設定
        Observable.combineLatest(
                mSelectedToShopSubject.map(shop -> shop != null),
                RxEditTextValidator.validateNotEmpty(binding.editSubject),
                RxEditTextValidator.validateNotEmpty(binding.editDescription),
                (shopSelected, subjectNotEmpty, descriptionNotEmpty) -> shopSelected && subjectNotEmpty && descriptionNotEmpty
        ).subscribe(RxView.enabled(binding.btnSend));

        // Each click opens the confirmation dialog; only a positive answer builds and sends the
        // request.
        RxView.clicks(binding.btnSend).subscribe(v -> confirmMessageSend().subscribe(isconfirm -> {
            if (isconfirm) {
                RequestSendMessage req = new RequestSendMessage();
                // Null for a new message, since only newInstanceForReply stores a thread id.
                req.messageThreadId = getArguments().getString(ARG_THREAD_ID);
                // The button is enabled only after a non-null shop was emitted, so the subject has
                // a value here.
                req.shopCode = mSelectedToShopSubject.getValue().shopCode;
                req.subject = binding.editSubject.getText().toString();
                // The body is sent as plain text including the ">" quote lines; toString drops the
                // colour spans.
                req.description = binding.editDescription.getText().toString();

                // Bound to DESTROY_VIEW, so a response arriving after the view is gone is not
                // delivered to this subscriber.
                ApiServiceManager.mySubaruApi()
                        .sendMessage(req)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(response -> {
                            // Emitted before modalDismiss is called, so observers receive the sent
                            // message first.
                            sSubjectMessageSend.onNext(response.body());
                            modalDismiss(true);
                            Toast.makeText(getActivity(), R.string.toast_message_send_complete, Toast.LENGTH_SHORT).show();
                            // Builds "messages|reply|complete" or "messages|send|complete".
                            StringBuilder sb = new StringBuilder();
                            sb.append("messages|")
                                    .append(mIsReply ? "reply" : "send")
                                    .append("|complete");
                            MySubaruTrackingHelper.trackAction(this, sb.toString(), new TrafficParamBuilder());
                        });
            }
        }));

        getBaseActivity().observeSoftKeyboardEvent().compose(bindToLifecycle())
                .subscribe(e -> {
                    // While the soft keyboard is open the send button is hidden but keeps its
                    // layout space (INVISIBLE, not GONE).
                    binding.btnSend.setVisibility(e.opened ? View.INVISIBLE : View.VISIBLE);
                });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // A thread id in the arguments marks a reply. The flag is refreshed on each resume, before
        // super.onResume(), and picks the title here as well as the tracking names.
        mIsReply = getArguments() != null && getArguments().containsKey(ARG_THREAD_ID);
        super.onResume();
        if (mIsReply) {
            getActivity().setTitle(R.string.messagewrite_toolbar_title_reply);
        } else {
            getActivity().setTitle(R.string.messagewrite_toolbar_title_new);
        }
    }

    @Override
    public boolean onDismiss() {
        // Always returns true. The modal closes only if the user taps OK, and then only after a
        // 100 ms delay posted on the fragment's view.
        RxAlertDialog.showAlert(
                getActivity(),
                null,
                getString(R.string.alert_message_write_close_confirm_message),
                getString(android.R.string.ok),
                getString(android.R.string.cancel)
        ).filter(which -> which == RxAlertDialog.Button.Positive)
                .subscribe(which -> getView().postDelayed(() -> modalDismiss(true), 100));
        return true;
    }

    /**
     * Maps the dialog result to a boolean: Positive gives true, and every other button gives
     * false.
     */
    public Observable<Boolean> confirmMessageSend() {
        return RxAlertDialog.showAlert(
                getActivity(),
                null,
                getActivity().getString(R.string.confirm_sending_email),
                getActivity().getString(R.string.confirm_positive_button),
                getActivity().getString(R.string.cancel)
        ).concatMap(which -> {
            if (which == RxAlertDialog.Button.Positive) {
                return Observable.just(true);
            }
            return Observable.just(false);
        });
    }

    @Override
    public String getScreenName() {
        StringBuilder sb = new StringBuilder();
        // Screen names are "messages|reply" or "messages|new_message", while the action names
        // built on send use "send" instead.
        sb.append("messages|")
                .append(mIsReply ? "reply" : "new_message");
        return sb.toString();
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }
}
