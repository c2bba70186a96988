/*
 * Shows a full-width, title-less dialog at the bottom of the screen. It lists labels supplied by a
 * subclass, with a cancel button below. onCreateDialog builds the window and fills the list with
 * an adapter whose rows report taps by position to onActionClicked. The cancel button goes to
 * onCanceled, which dismisses the dialog unless a subclass overrides it.
 */
package com.ixvabex.lib.ios;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixvabex.lib.R;
import com.ixvabex.lib.databinding.ViewActionSheetBinding;
import com.jakewharton.rxbinding.view.RxView;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.util.List;

public abstract class BaseActionSheet extends DialogFragment implements TraceFieldInterface {
    /**
     * Holds the trace handed in through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ViewActionSheetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_action_sheet, null, false);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // A transparent window background means only the backgrounds in the inflated layout are
        // drawn, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height, combined with bottom gravity, pin the sheet along the
        // bottom edge.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.Animation_SlideUp);
        // Passing 0 as the text view id makes ArrayAdapter treat each row's root view as the
        // TextView, so list_item_action_sheet must have a TextView at its root. createActionLabels
        // is called once here, so later changes to the subclass's data are not shown.
        binding.list.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.list_item_action_sheet, 0, createActionLabels()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // The listener is reset on every getView call, including for recycled rows, so a
                // reused row always reports its current position.
                view.setOnClickListener(v -> BaseActionSheet.this.onActionClicked(position));
                // Background follows the row's place in the list: with 3 labels the rows get top,
                // middle and bottom backgrounds; with a single label, position 0 takes the top
                // branch even though it is also the last.
                if(position == 0) {
                    //最初のアイテム
                    view.setBackgroundResource(R.drawable.bg_action_sheet_item_top);
                } else if(position == getCount() - 1) {
                    //最後のアイテム
                    view.setBackgroundResource(R.drawable.bg_action_sheet_item_bottom);
                } else {
                    view.setBackgroundResource(R.drawable.bg_action_sheet_item_middle);
                }
                return view;
            }
        });

        // Each click on the cancel button calls onCanceled; the subscription is not stored.
        RxView.clicks(binding.btnCancel).subscribe(_v -> onCanceled());
        return dialog;
    }

    /**
     * Called once while the dialog is built; each list index becomes the position later passed to
     * onActionClicked.
     */
    protected abstract List<String> createActionLabels();
    protected abstract void onActionClicked(int position);
    /**
     * Subclasses can override this to act on cancel; calling dismiss keeps the default close
     * behaviour.
     */
    protected void onCanceled() {
        dismiss();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
