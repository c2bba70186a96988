/*
 * A TextView that shows the app's own version name, optionally framed by prefix and suffix text
 * taken from XML attributes. Each constructor that gets attributes reads them before calling init,
 * which builds the text from the package info. This order matters because init reads mPrefix and
 * mSuffix.
 */
package com.ixvabex.lib.widget.textview;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixvabex.lib.R;

public class AppVersionView extends TextView {

  private String mPrefix;
  private String mSuffix;

  //=============================================================================================
  // Constructor
  //=============================================================================================

  public AppVersionView(Context context) {
    super(context);
    init();
  }

  public AppVersionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Passing -1 tells loadAttribute that there is no default style attribute, so it uses the
    // two-argument obtainStyledAttributes.
    loadAttribute(context, attrs, -1);
    init();
  }

  public AppVersionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadAttribute(context, attrs, defStyleAttr);
    init();
  }

  //=============================================================================================
  // Initialize
  //=============================================================================================

  private void loadAttribute(Context context, AttributeSet attrs, int defStyleAttr) {
    if (attrs != null) {
      TypedArray array;
      if (defStyleAttr != -1) {
        array = context.obtainStyledAttributes(attrs,
            R.styleable.AppVersionView, defStyleAttr, 0);
      } else {
        array = context.obtainStyledAttributes(attrs,
            R.styleable.AppVersionView);
      }

      // getString returns null for an unset attribute, and init then treats it as empty text.
      mPrefix = array.getString(R.styleable.AppVersionView_prefix);
      mSuffix = array.getString(R.styleable.AppVersionView_suffix);

      // Recycling returns the TypedArray for reuse, so it must not be read after this.
      array.recycle();
    }
  }

  private void init() {
    PackageManager packageManager = getContext().getPackageManager();
    // If the package lookup throws NameNotFoundException, the text is left as it was.
    try {
      PackageInfo packageInfo;
      // From API 33 the PackageInfoFlags overload is used; older versions take the int flag.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA));
      } else {
        packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
      }
      String prefix = mPrefix == null ? "" : mPrefix;
      String suffix = mSuffix == null ? "" : mSuffix;

      // For example, the prefix "Ver. " with no suffix shows "Ver. " followed directly by
      // versionName.
      setText(String.format("%s%s%s", prefix, packageInfo.versionName, suffix));
    } catch (PackageManager.NameNotFoundException exception) {
    }
  }
}
