/*
 * Shows one telematics notification message whose title, delivery time and body arrive as strings
 * in the fragment arguments. onCreateView builds a message result from them and hands it to the
 * view model. It then sets the body text and turns web URLs and hyphenated phone numbers in it
 * into links.
 */
package jp.melrelix.mypage.ui.telematics;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.util.LinkifyCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;

import java.util.regex.Pattern;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesGetNotificationMessagesResults;
import jp.melrelix.mypage.databinding.FragmentTelematicsNotificationMessageDetailBinding;
import jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel;

@BaseActivity.ActionBarTitle(R.string.telematics_notification_messages_detail_view)
public class TelematicsMessageDetailFragment extends BaseFragment {

    private static final String ARG_MSG_TITLE = "ARG_MSG_TITLE";
    private static final String ARG_MSG_DATETIME = "ARG_MSG_DATETIME";
    private static final String ARG_MSG_DETAIL = "ARG_MSG_DETAIL";

    /**
     * The date-time argument must be text that Long.parseLong accepts, because onCreateView
     * converts it back to a long.
     */
    public static TelematicsMessageDetailFragment newInstance(String msgTitle, String msgDateTime, String msgDetail) {
        Bundle args = new Bundle();
        args.putString(ARG_MSG_TITLE, msgTitle);
        args.putString(ARG_MSG_DATETIME, msgDateTime);
        args.putString(ARG_MSG_DETAIL, msgDetail);
        TelematicsMessageDetailFragment fragment = new TelematicsMessageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsNotificationMessageDetailBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_telematics_notification_message_detail,
                        container, false);

        TelematicsNotificationMessagesGetNotificationMessagesResults msgData = new TelematicsNotificationMessagesGetNotificationMessagesResults();
        msgData.messageSubject = getArguments().getString(ARG_MSG_TITLE);
        // Long.parseLong throws NumberFormatException for null or non-numeric text: "12345"
        // parses, "abc" does not.
        msgData.mailDeliveredDatetime = Long.parseLong(getArguments().getString(ARG_MSG_DATETIME));
        msgData.mailBody = getArguments().getString(ARG_MSG_DETAIL);

        binding.setViewModel(new TelematicsNotificationMessageViewModel(getContext(), msgData));
        // 本文にリンク付け
        binding.msgBody.setText(msgData.mailBody);
        // Web URLs are linked first; the phone pattern then adds its own links to the same text.
        LinkifyCompat.addLinks(binding.msgBody, Linkify.WEB_URLS);
        // Matches two or three hyphen-separated digit groups. "03-1234-5678" fits the first form
        // (2–4, 2–4 and 3–4 digits), "0120-12345" the second (2–4 then 4–6 digits).
        Pattern telUrlPattern = Pattern.compile("(\\d{2,4}-\\d{2,4}-\\d{3,4})|(\\d{2,4}-\\d{4,6})", Pattern.CASE_INSENSITIVE);
        // "tel://" のURLスキームを利用リンク付け
        LinkifyCompat.addLinks(binding.msgBody, telUrlPattern, "tel://", null, null, null);
        return binding.getRoot();
    }
}
