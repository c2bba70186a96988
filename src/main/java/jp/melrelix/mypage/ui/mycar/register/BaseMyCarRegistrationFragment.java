/*
 * Base for my-car registration screens. It asks for confirmation before closing when the flow
 * began at member registration input, and otherwise lets closing proceed normally.
 */
package jp.melrelix.mypage.ui.mycar.register;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.member.MemberRegisterInputFragment;

public abstract class BaseMyCarRegistrationFragment extends BaseFragment {

  @Override
  public boolean onDismiss() {
    // Returning true marks the dismiss as handled here. The modal closes only through
    // modalDismiss(true) after OK, so Cancel keeps the screen open.
    if (isFromRegistration()) {
      // 会員登録から遷移した場合は閉じる前に確認する
      RxAlertDialog.showAlert(getActivity(),
          null,
          getString(R.string.alert_register_mycar_undone_message),
          getString(android.R.string.ok),
          getString(android.R.string.cancel))
          .filter(button -> button == RxAlertDialog.Button.Positive)
          .subscribe(button -> modalDismiss(true));
      return true;
    }
    return false;
  }

  protected boolean isFromRegistration() {
    // Compares the bottom back stack entry, index 0, with the member registration input class.
    return getBackStackFragmentAt(0).equals(MemberRegisterInputFragment.class);
  }
}
