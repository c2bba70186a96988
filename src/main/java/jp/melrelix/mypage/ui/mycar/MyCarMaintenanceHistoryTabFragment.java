/*
 * Shows one year tab of a car's maintenance history as a list and opens a full-screen detail popup
 * for a chosen entry. newInstance packs the whole maintenance list, the tab year, the car id and
 * two flags into the arguments. onViewCreated reads them back, keeps only the records whose
 * warehousing year matches the tab, and hands that list to the inner adapter. For each row the
 * adapter builds a list cell and a fresh detail view from a MaintenanceViewModel, colors both by
 * the model's colorCategory, sorts order codes and their parts by sequence number, and wires the
 * click handlers. The detail button shows the popup through the shared mPopupWindow field and
 * sends tracking events, and the calendar button pushes the calendar fragment with the same car id
 * and flags.
 */
package jp.melrelix.mypage.ui.mycar;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseListFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.databinding.FragmentMaintenanceHistoryDetailBinding;
import jp.melrelix.mypage.databinding.ListItemMaintenanceHistoryBinding;
import jp.melrelix.mypage.databinding.ListItemMaintenanceHistoryDetailContentsBinding;
import jp.melrelix.mypage.databinding.ListItemMaintenanceHistoryDetailHeadBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;

/**
 * 整備履歴の年毎のタブフラグメント
 */
public class MyCarMaintenanceHistoryTabFragment extends BaseListFragment {

    private static final String ARG_CAR_ID = "carId";
    private static final String ARG_TAB = "tab";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "isMaintenanceScheduleActive";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "isMaintenanceHistoryActive";
    private static final String ARG_MAINTENANCES = "maintenances";
    private static final int ORDER_CODE_MAX_COUNT = 5; // 一覧に表示する注文コードの最大数
    private List<Maintenance> maintenanceAll;    // 整備履歴取得結果
    private List<Maintenance> maintenanceTabList;   // タブの年に該当する整備履歴
    private static final String PARTS_NUMBER = "1";   // 工賃区分「1」の判定用


    /**
     * Values of MaintenanceViewModel.colorCategory; each one picks the numbered drawable and color
     * resources with the same suffix below, and any other value leaves those backgrounds and
     * colors as they already are.
     */
    private static final int CATEGORY_ONE = 1;
    private static final int CATEGORY_TWO = 2;
    private static final int CATEGORY_THREE = 3;
    private static final int CATEGORY_FOUR = 4;
    private static final int CATEGORY_FIVE = 5;
    private static final int CATEGORY_SIX = 6;

    /**
     * Read from the arguments in onViewCreated and handed to the calendar fragment when its button
     * is tapped.
     */
    private int car_id;
    /**
     * Shared by all rows: each tap on a detail button replaces it with a new popup, and every
     * close button dismisses whatever popup it holds at that moment, which is the one opened last.
     */
    private PopupWindow mPopupWindow;

    /**
     * The schedule flag decides whether the last row shows its calendar button; both flags are
     * passed on unchanged to the calendar fragment.
     */
    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;


    /**
     * No-argument constructor so the system can recreate the fragment; all state comes from the
     * arguments set by newInstance.
     */
    public MyCarMaintenanceHistoryTabFragment() {
    }

    /**
     * The maintenance list is stored in the arguments with the tab year, car id and the two
     * flags, so a tab restored by the system still has it.
     */
    public static MyCarMaintenanceHistoryTabFragment newInstance(List<Maintenance> maintenances, String tab, int car_id, boolean isMaintenanceScheduleActive, boolean isMaintenanceHistoryActive) {
        MyCarMaintenanceHistoryTabFragment fragment = new MyCarMaintenanceHistoryTabFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value and the List
        // interface is not one; the Maintenance elements must also be serializable for the bundle
        // to be saved.
        args.putSerializable(ARG_MAINTENANCES, new ArrayList<>(maintenances));
        args.putString(ARG_TAB, tab);
        args.putInt(ARG_CAR_ID, car_id);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Zero divider height so the list draws no separator lines between rows.
        getListView().setDividerHeight(0);

        // Assumes the arguments were set by newInstance; without them getArguments() is null here.
        car_id = getArguments().getInt(ARG_CAR_ID);
        maintenanceAll = (List<Maintenance>) getArguments().getSerializable(ARG_MAINTENANCES);
        // A new list on every view creation, so coming back to the tab refills it rather than
        // appending duplicates.
        maintenanceTabList = new ArrayList<>();
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);

        // タブ毎の整備履歴結果を設定
        for (Maintenance maintenance : maintenanceAll) {
            // The tab string must equal the string form of getYear() exactly; for example tab
            // "2020" keeps a record whose getYear() returns 2020 and skips one returning 2019.
            if (getArguments().getString(ARG_TAB).equals(String.valueOf(maintenance.warehousingDate.getYear()))) {
                maintenanceTabList.add(maintenance);
            }
        }


        // The adapter wraps maintenanceTabList itself, and getView reads records from that same
        // list by position.
        setListAdapter(new MentenanceHistoryAdapter(maintenanceTabList));

    }


    // 点検・整備アダプタークラス
    private class MentenanceHistoryAdapter extends ArrayAdapter<Maintenance> {

        /**
         * Resource id 0 is never inflated by ArrayAdapter because getView is overridden and builds
         * every row itself.
         */
        public MentenanceHistoryAdapter(List<Maintenance> histories) {
            super(getActivity(), 0, histories);
        }

        /**
         * Reuses only the list cell binding; the detail popup view, its order code sections and
         * all click handlers are created anew on each call, and the order codes and parts of the
         * record are re-sorted in place each time.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ListItemMaintenanceHistoryBinding listBinding;
            if (convertView == null) {
                // 点検・整備一覧
                listBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_maintenance_history, parent, false);
                // タグ設定
                convertView = listBinding.getRoot();
                // The binding is kept in the tag so a recycled convertView can get it back without
                // inflating again.
                convertView.setTag(listBinding);
            } else {
                // タグから点検・整備一覧
                listBinding = (ListItemMaintenanceHistoryBinding) convertView.getTag();
                // A recycled cell still holds the previous row's order code labels, so they are
                // cleared before new ones are added.
                listBinding.orderCodes.removeAllViews();
            }
            // 一覧詳細
            final FragmentMaintenanceHistoryDetailBinding detailBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.fragment_maintenance_history_detail, parent, false);

            // One model serves both the list cell and the detail view, so both show the same
            // record.
            final MaintenanceViewModel maintenanceViewModel = new MaintenanceViewModel(maintenanceTabList.get(position));
            // 最終セルのカレンダーボタンの表示判定
            if (maintenanceTabList.size() == position + 1) {
                maintenanceViewModel.isLastCell = true;
                // Only the last row gets the calendar value: 1 when the schedule flag is on,
                // otherwise 0; with three records only position 2 meets size == position + 1.
                maintenanceViewModel.maintenanceCallenderBtn = isMaintenanceScheduleActive ? 1 : 0;
            }
            // 点検・整備種別の表示 色設定
            if (maintenanceViewModel.colorCategory == CATEGORY_ONE) {
                // The same category sets the detail button, the cell background and the popup's
                // close button, so the popup matches its row.
                listBinding.btnDetail.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_1);
                listBinding.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_history_category_1);
                detailBinding.btnClose.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_1);
            } else if (maintenanceViewModel.colorCategory == CATEGORY_TWO) {
                listBinding.btnDetail.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_2);
                listBinding.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_history_category_2);
                detailBinding.btnClose.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_2);
            } else if (maintenanceViewModel.colorCategory == CATEGORY_THREE) {
                listBinding.btnDetail.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_3);
                listBinding.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_history_category_3);
                detailBinding.btnClose.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_3);
            } else if (maintenanceViewModel.colorCategory == CATEGORY_FOUR) {
                listBinding.btnDetail.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_4);
                listBinding.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_history_category_4);
                detailBinding.btnClose.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_4);
            } else if (maintenanceViewModel.colorCategory == CATEGORY_FIVE) {
                listBinding.btnDetail.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_5);
                listBinding.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_history_category_5);
                detailBinding.btnClose.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_5);
            } else if (maintenanceViewModel.colorCategory == CATEGORY_SIX) {
                listBinding.btnDetail.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_6);
                listBinding.backColorPattan.setBackgroundResource(R.drawable.shape_rounded_corners_maintenance_history_category_6);
                detailBinding.btnClose.setBackgroundResource(R.drawable.shape_circle_button_maintenance_history_category_6);
            }
            // ケアパスポートチェックアイコン２・３「点検」ありの場合に表示
            if (maintenanceTabList.get(position).hasA2IOrA3IInPartsInfos()) {
                String category = String.valueOf(maintenanceViewModel.colorCategory);
                // The drawable name is built from the category, for example category 3 gives
                // "car_passport_checkicon_color3"; getIdentifier returns 0 when no drawable has
                // that name.
                int resourceId = MyCarMaintenanceHistoryTabFragment.this.getActivity().getResources().getIdentifier("car_passport_checkicon_color" + category, "drawable", MyCarMaintenanceHistoryTabFragment.this.getActivity().getPackageName());
                detailBinding.carePassportImage.setImageResource(resourceId);
                detailBinding.carePassportImage.setVisibility(View.VISIBLE);
            }

            /* HACK 注文コードを順番にソートする */
            Collections.sort(maintenanceTabList.get(position).orderCodes, new Comparator<Maintenance.OrderCodeValue>() {
                @Override
                public int compare(Maintenance.OrderCodeValue o1, Maintenance.OrderCodeValue o2) {
                    // Orders by the trimmed sequence numbers parsed as short, for example "3"
                    // against " 10" gives 3 - 10 = -7 so "3" comes first; a blank or non-numeric
                    // value makes parseShort throw NumberFormatException.
                    return Short.parseShort(o1.orderSequenceNumber.trim()) - Short.parseShort(o2.orderSequenceNumber.trim());
                }
            });


            // 注文コードのラベルと詳細を生成
            int count = 0;
            // Every order code gets a section in the detail view, while only those with a non-null
            // orderItem become labels in the list cell, and at most six of them.
            for (final Maintenance.OrderCodeValue orderCodeValue : maintenanceTabList.get(position).orderCodes) {
                // count only grows when a label is added, so labels stop once count passes
                // ORDER_CODE_MAX_COUNT.
                if (count <= ORDER_CODE_MAX_COUNT && orderCodeValue.orderItem != null) {
                    final TextView textView = new TextView(getActivity());
                    // The first five labels show the item text on a category-colored background in
                    // white.
                    if (count < ORDER_CODE_MAX_COUNT) {
                        textView.setText(orderCodeValue.orderItem);
                        if (maintenanceViewModel.colorCategory == CATEGORY_ONE) {
                            textView.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_1);
                        } else if (maintenanceViewModel.colorCategory == CATEGORY_TWO) {
                            textView.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_2);
                        } else if (maintenanceViewModel.colorCategory == CATEGORY_THREE) {
                            textView.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_3);
                        } else if (maintenanceViewModel.colorCategory == CATEGORY_FOUR) {
                            textView.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_4);
                        } else if (maintenanceViewModel.colorCategory == CATEGORY_FIVE) {
                            textView.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_5);
                        } else if (maintenanceViewModel.colorCategory == CATEGORY_SIX) {
                            textView.setBackgroundResource(R.drawable.shape_rounded_corners_mainatence_history_text_category_6);
                        }
                        textView.setTextColor(Color.WHITE);
                    }
                    // 最大表示数を超える注文コードがある場合は省略表示
                    if (count == ORDER_CODE_MAX_COUNT && maintenanceTabList.get(position).orderCodes.size() > 5) {
                        textView.setText(R.string.maintenance_etc);
                        textView.setTextColor(Color.GRAY);
                    }

                    // Layout params are set first so getLayoutParams can be cast to
                    // MarginLayoutParams and given a 10 px top margin.
                    ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams);
                    ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                    marginLayout.setMargins(marginLayout.leftMargin, 10, marginLayout.rightMargin, 0);
                    textView.setLayoutParams(marginLayout);
                    // Padding and margin are raw pixels, while setTextSize(15) uses scaled pixels;
                    // long codes stay on one line and end in an ellipsis.
                    textView.setPadding(20, 5, 20, 5);
                    textView.setTextSize(15);
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);

                    listBinding.orderCodes.addView(textView);
                    count++;
                }

                // 注文コード内容詳細
                final ListItemMaintenanceHistoryDetailHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_maintenance_history_detail_head, parent, false);
                // The header is made even when orderItem is null, in which case it shows empty
                // text.
                headBinding.orderCodeName.setText(orderCodeValue.orderItem);
                if (maintenanceViewModel.colorCategory == CATEGORY_ONE) {
                    headBinding.orderCodeName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_1));
                } else if (maintenanceViewModel.colorCategory == CATEGORY_TWO) {
                    headBinding.orderCodeName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_2));
                } else if (maintenanceViewModel.colorCategory == CATEGORY_THREE) {
                    headBinding.orderCodeName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_3));
                } else if (maintenanceViewModel.colorCategory == CATEGORY_FOUR) {
                    headBinding.orderCodeName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_4));
                } else if (maintenanceViewModel.colorCategory == CATEGORY_FIVE) {
                    headBinding.orderCodeName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_5));
                } else if (maintenanceViewModel.colorCategory == CATEGORY_SIX) {
                    headBinding.orderCodeName.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_6));
                }


                /* HACK 詳細注文コードを注文順番にソートする */
                Collections.sort(orderCodeValue.partsInfos, new Comparator<Maintenance.PartsInfoValue>() {
                    @Override
                    public int compare(Maintenance.PartsInfoValue o3, Maintenance.PartsInfoValue o4) {
                        // Same ordering as the order codes, applied to the parts inside this order
                        // code.
                        return Short.parseShort(o3.orderSequenceNumber.trim()) - Short.parseShort(o4.orderSequenceNumber.trim());
                    }
                });

                for (final Maintenance.PartsInfoValue partsInfoValue : orderCodeValue.partsInfos) {
                    final ListItemMaintenanceHistoryDetailContentsBinding contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_maintenance_history_detail_contents, parent, false);
                    contentBinding.partsName.setText(partsInfoValue.partsName);

                    // 作業アイコン
                    if (PARTS_NUMBER.equals(partsInfoValue.expenseItemCode)) { // 工賃区分が「1」の場合
                        contentBinding.expenseItem.setImageResource(R.drawable.work_icon);
                    } else {
                        contentBinding.expenseItem.setImageResource(R.drawable.part_icon);
                    }

                    // ケアパスポートチェックアイコン２・３「点検」ありの場合に表示
                    if ("A2I".equals(partsInfoValue.workingType) || "A3I".equals(partsInfoValue.workingType)) {
                        String category = String.valueOf(maintenanceViewModel.colorCategory);
                        // Same name scheme as the card icon, for example category 2 gives
                        // "section_checkicon_color2".
                        int resourceId = MyCarMaintenanceHistoryTabFragment.this.getActivity().getResources().getIdentifier("section_checkicon_color" + category, "drawable", MyCarMaintenanceHistoryTabFragment.this.getActivity().getPackageName());
                        contentBinding.checkIcon.setImageResource(resourceId);
                        contentBinding.checkIcon.setVisibility(View.VISIBLE);
                    }

                    // Each part row goes under its order code header, and each header goes into
                    // the detail list, so the popup shows codes in order with their parts beneath.
                    headBinding.listMaintenanceDetailHead.addView(contentBinding.getRoot());
                }
                detailBinding.listMaintenanceDetail.addView(headBinding.getRoot());
            }

            // ケアパスポートラベルの色設定
            if (maintenanceTabList.get(position).hasA2IOrA3IInPartsInfos()) {
                // Stays 0, which is fully transparent, when the category is none of the six.
                int pulseColor = 0;
                if (maintenanceViewModel.colorCategory == CATEGORY_ONE) {
                    pulseColor = ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_1);
                } else if (maintenanceViewModel.colorCategory == CATEGORY_TWO) {
                    pulseColor = ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_2);
                } else if (maintenanceViewModel.colorCategory == CATEGORY_THREE) {
                    pulseColor = ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_3);
                } else if (maintenanceViewModel.colorCategory == CATEGORY_FOUR) {
                    pulseColor = ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_4);
                } else if (maintenanceViewModel.colorCategory == CATEGORY_FIVE) {
                    pulseColor = ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_5);
                } else if (maintenanceViewModel.colorCategory == CATEGORY_SIX) {
                    pulseColor = ContextCompat.getColor(getActivity(), R.color.maintenance_history_category_6);
                }
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                // The 4 dp corner radius is converted to pixels for the current screen, for
                // example 8 px at density 2.0.
                gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
                // A 3 px stroke in the category color over a transparent fill draws only an
                // outline around the label.
                gradientDrawable.setStroke(3, pulseColor);
                gradientDrawable.setColor(Color.TRANSPARENT);

                listBinding.carePassportLabel.setBackground(gradientDrawable);
                listBinding.carePassportLabel.setTextColor(pulseColor);
                listBinding.carePassportLabel.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly because a recycled cell may still show the label from an
                // earlier row.
                listBinding.carePassportLabel.setVisibility(View.GONE);
            }

            // ListView一覧
            listBinding.setViewModel(maintenanceViewModel);
            // 詳細一覧
            detailBinding.setViewModel(maintenanceViewModel);
            // ポップアップ表示位置の基準となる一覧
            final ListItemMaintenanceHistoryBinding binding = listBinding;
            // 詳細表示とTraffic計測
            RxView.clicks(listBinding.btnDetail).subscribe(click -> {
                // 詳細画面表示
                mPopupWindow = new PopupWindow(detailBinding.getRoot(), -1, -1);
                // -1 for width and height is MATCH_PARENT, so the popup covers the screen;
                // focusable lets it take focus and key input.
                mPopupWindow.setFocusable(true);
                mPopupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

                // One tracking event is sent per working type name, for example "A、B" sends two
                // events labelled "A" and "B".
                String[] workingType = maintenanceViewModel.workingTypeNames.split("、");
                for (String working : workingType) {
                    final TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder();
                    trafficParamBuilder.putLabelName(working);
                    MySubaruTrackingHelper.trackAction("maintenance|history", "maintenance|history|detail", trafficParamBuilder);
                }
            });
            // カレンダーへのリンクをタップ
            RxView.clicks(listBinding.maintenanceCallenderBtn).subscribe(view -> {
                // Traffic 計測
                MySubaruTrackingHelper.trackAction("maintenance|history", "maintenance|history|calendar", new TrafficParamBuilder());
                // Opens the calendar for the same car, passing both flags on unchanged.
                pushContents(MyCarMaintenanceCallendarFragment.newInstance(car_id, isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
            });
            // 詳細のクローズ
            detailBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses the popup held in the shared field, which is the one this close
                    // button sits in when only one has been opened since.
                    mPopupWindow.dismiss();
                }
            });

            // The popup's detail view is not returned; it is only shown when the detail button is
            // tapped.
            return listBinding.getRoot();
        }
    }
}
