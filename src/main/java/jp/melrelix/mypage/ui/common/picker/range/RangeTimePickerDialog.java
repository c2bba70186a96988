/*
 * A time dialog that forces the spinner style of TimePicker and cuts the minute spinner to four
 * slots. The slots are 15 minutes apart, or in 30-minute mode hold 00 and 30 with blank slots
 * between them. onTimeChanged steps over the blank slots, keeps the picked time between the bounds
 * given to setMin and setMax, and writes the formatted time into the title. onClick turns the hour
 * index and minute slot back into a clock time before calling the callback. The inner TimePicker
 * is reached through reflection on private fields and through system resource ids.
 */
package jp.melrelix.mypage.ui.common.picker.range;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RangeTimePickerDialog extends TimePickerDialog {

    /**
     * Static, so choosing 30-minute mode on one dialog changes every dialog until it is reset. It
     * must be chosen before the dialog is attached, because onAttachedToWindow builds the minute
     * labels from it.
     */
    private static int TIME_PICKER_INTERVAL = 15;
    /**
     * Filled in onAttachedToWindow and read in onClick. The lookup in the constructor only stores
     * into a local variable.
     */
    private TimePicker mTimePicker;

    private OnTimeSetListener mCallback;

    /**
     * Bounds are compared with the raw values the TimePicker reports: hour indexes, and minute
     * slots 0 to 3. With the hour spinner at 0 to 23 and no setMin or setMax call, these defaults
     * never reject a change.
     */
    private int minHour = -1;
    private int minMinute = -1;

    private int maxHour = 25;
    private int maxMinute = 25;

    private Calendar calendar = Calendar.getInstance();

    private DateFormat dateFormat;
    
    /**
     * The last accepted time in picker units. When a change is rejected, onTimeChanged writes it
     * back into the picker.
     */
    private int currentHour;
    private int currentMinute;

    
    public RangeTimePickerDialog(Context context, int theme, final OnTimeSetListener callBack,
                                 final int hourOfDay, final int minutes, final boolean is24HourView) {

        super(context, theme, callBack, hourOfDay, minutes, is24HourView);

        currentHour = hourOfDay;
        currentMinute = minutes;

        dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        mCallback = callBack;

        // Runs before the listener below is set, and re-registers this dialog as listener on any
        // spinner delegate it creates.
        fixSpinner(context, hourOfDay, minutes, is24HourView);
        try { /*  the field is private, so it is reached through reflection */
            Class<?> superclass = getClass().getSuperclass();
            Field mTimePickerField = superclass.getDeclaredField("mTimePicker");
            mTimePickerField.setAccessible(true);
            // Any reflection failure in this block is ignored and construction goes on.
            TimePicker mTimePicker = (TimePicker) mTimePickerField.get(this);
            mTimePicker.setOnTimeChangedListener(this);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    public void setTimePickerInterval30(){
        // Because the field is static, this also changes the stepping of every existing dialog.
        TIME_PICKER_INTERVAL = 30;
    }

    public void setTimePickerInterval15(){
        TIME_PICKER_INTERVAL = 15;
    }

    
    /**
     * Values are in picker units, so in 30-minute mode setMin(8, 2) means hour index 8, slot 2.
     */
    public void setMin(int hour, int minute){
        minHour = hour;
        minMinute = minute;
    }

    public void setMax(int hour, int minute){
        maxHour = hour;
        maxMinute = minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    	
    	// The minute slot that holds 30 in 30-minute mode.
    	int timeM = 2;
    	
        /* in 30-minute mode the minute slots 1 and 3 are placeholders, so step over them */

        if((TIME_PICKER_INTERVAL == 30)
        && ((hourOfDay != maxHour) || (minute != maxMinute))
        && ((hourOfDay != minHour) || (minute != minMinute))) {

            // Landing on blank slot 1 keeps the direction of travel: coming from slot 2 it goes to
            // 0, and coming from 0 it goes to 2.
            if (minute == 1){
            	minute = (currentMinute == timeM) ? 0 : 2;
            } else if (minute == 3){
                // Slot 3 is reached from 0 by wrapping backward, so it lands on 2. Reached from 2,
                // it is the step forward past 30, so it lands on slot 0 of the next hour.
                if (currentMinute == 0){
                    minute = 2;
                } else if (currentMinute == 2){
                    minute = 0;
                    hourOfDay = currentHour +1;
                }
            }

        }

        // clamp to the maximum time
        if((hourOfDay == maxHour) && (minute > maxMinute)){
            // Keeps the maximum as the fallback. The check below then rejects this change, and
            // updateTime writes the maximum back.
            currentMinute = maxMinute;
            currentHour = maxHour;
        }

        // clamp to the minimum time
        if((hourOfDay == minHour) && (minute < minMinute)){
            // Keeps the minimum as the fallback, which is written back after the check below
            // rejects the change.
            currentMinute = minMinute;
            currentHour = minHour;
        }

        /* accept the new time only if it lies within the range */
        boolean valid = true;

        /*checking the minimum*/
        if(hourOfDay < minHour){
            valid = false;
        } else if((hourOfDay == minHour) && (minute < minMinute)){
            valid = false;
        }

        /*checking the maximum*/
        if(hourOfDay > maxHour){
            valid = false;
        } else if((hourOfDay == maxHour) && (minute > maxMinute)){
            valid = false;
        }

        // An out-of-range change leaves currentHour and currentMinute at their previous or clamped
        // values.
        if (valid) {
            currentHour = hourOfDay;
            currentMinute = minute;
        }

        // Writes the kept time back into the picker, undoing a rejected move or a move onto a
        // blank slot.
        this.updateTime(currentHour, currentMinute);

        int trueMinute = 0;
        // The title shows the real minute. In 15-minute mode slot 3 gives 45. In 30-minute mode
        // slot 2 gives 2 * 30 / 2 = 30, and any other slot gives 0.
        if(TIME_PICKER_INTERVAL == 15) {
        	trueMinute = currentMinute * TIME_PICKER_INTERVAL;

        } else if (TIME_PICKER_INTERVAL == 30){
            if (currentMinute == 2) trueMinute = currentMinute * TIME_PICKER_INTERVAL / 2;
        }

        // getCorrectHour maps the hour index to the spinner's label, which skips 12: indexes 0 to
        // 10 become 1 to 11, index 11 becomes 13, and index 23 becomes 25.
        updateDialogTitle(getCorrectHour(currentHour), trueMinute);

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The negative button cancels the dialog, and any other button besides positive does
        // nothing.
        if(which == BUTTON_NEGATIVE){
            cancel();
        } else if (which == BUTTON_POSITIVE)
            if (mCallback != null) {
            	// mTimePicker must have been set by onAttachedToWindow. The minute is scaled from
            	// the slot, so slot 3 in 15-minute mode reports 45 and slot 2 in 30-minute mode
            	// reports 30.
            	if(TIME_PICKER_INTERVAL == 15) {
            		mCallback.onTimeSet(mTimePicker, this.getCorrectHour(mTimePicker.getCurrentHour()), mTimePicker.getCurrentMinute() * TIME_PICKER_INTERVAL);
            	} else {
            		mCallback.onTimeSet(mTimePicker, this.getCorrectHour(mTimePicker.getCurrentHour()), mTimePicker.getCurrentMinute() * TIME_PICKER_INTERVAL / 2);
            	}
        	}
    }

    private void updateDialogTitle(int hourOfDay, int minute){

        // Reuses one Calendar field, so its date and seconds are kept. The time is formatted in
        // the locale's short time style.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        String title = dateFormat.format(calendar.getTime());

        setTitle(title);
    }  

    /**
     * Replaces the clock delegate of the dialog's TimePicker with a spinner delegate through reflection.
     */    

    private void fixSpinner(final Context context, final int hour, final int minute, final boolean is24HourView) {
        int mode;
        // Up to API 24 the mode is read from the internal styleable arrays. A failure there aborts
        // construction with a RuntimeException.
        if (Build.VERSION.SDK_INT <= 24){
            try {
                // read the timePickerMode attribute through the hidden styleable class
                Class<?> cls = Class.forName("com.android.internal.R$styleable");
                Field listField = cls.getField("TimePicker");
                int[] iArray = (int[]) listField.get(null);

                TypedArray a = context.obtainStyledAttributes(null, iArray, android.R.attr.timePickerStyle, 0);
                Field modeField = cls.getField("TimePicker_timePickerMode");
                // 2 is the default when the style sets no mode.
                mode = a.getInt(modeField.getInt(null), 2);  /* 2 = clock mode */
                a.recycle();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            mode = 0;
        }

        try {
            // The delegate is replaced only when the resolved value equals 2. On later SDKs mode
            // is 0, and the identifier looked up for the styleable name is compared instead.
            if ((mode == 0
                    ? Resources.getSystem().getIdentifier("TimePicker_timePickerMode", "styleable", "android")
                    : mode) == 2) {
                // all of this occurs in the TimePickerDialog, which doesn't allow hooks
                TimePicker picker = (TimePicker)findField(TimePickerDialog.class, TimePicker.class, "mTimePicker").get(this);
                Field fieldDelegate = findField(TimePicker.class, Class.forName("android.widget.TimePicker$TimePickerDelegate"), "mDelegate");
                Object objDelegate = fieldDelegate.get(picker);
                Class<?> clsSpinnerDelegate = Class.forName("android.widget.TimePickerSpinnerDelegate");
                // Nothing changes when the picker already uses the spinner delegate.
                if (objDelegate.getClass() != clsSpinnerDelegate) {
                    fieldDelegate.set(picker, null); // throw out the current delegate
                    // Views of the old delegate are removed so that only the new spinner's views
                    // remain.
                    picker.removeAllViews(); // remove the current delegate's views
                    // create a new TimePickerSpinnerDelegate
                    Constructor constructor = clsSpinnerDelegate.getConstructor(new Class[] {TimePicker.class, Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE});
                    constructor.setAccessible(true);
                    Object objSpinnerDeletate = constructor.newInstance(new Object[] {picker, context, null, android.R.attr.timePickerStyle, 0});
                    fieldDelegate.set(picker, objSpinnerDeletate);
                    // The new delegate starts without the dialog's settings, so the 24-hour flag,
                    // the time and the listener are applied to it here.
                    picker.setIs24HourView(is24HourView);
                    // set the hours and minutes
                    picker.setCurrentHour(hour);
                    picker.setCurrentMinute(minute);
                    picker.setOnTimeChangedListener(this); // make sure we know when the time has changed, don't lose the hook!
                }
            }
        } catch (Exception e) {
            // Any reflection failure is rethrown, so construction of the dialog fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttachedToWindow(){

        super.onAttachedToWindow();

        try {

            Resources systemResources = Resources.getSystem();
            // Ids of the platform's spinner views, found by name in the system resources. Any
            // failure in this method is printed, and the spinners keep their default values.
            int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
            int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
            int timePickerId = systemResources.getIdentifier("timePicker", "id", "android");
            mTimePicker = (TimePicker) findViewById(timePickerId);
            NumberPicker minuteNumberPicker = (NumberPicker) mTimePicker.findViewById(minuteNumberPickerId);

            // Four minute slots, 0 to 3, whose labels stand for real minutes.
            minuteNumberPicker.setMaxValue(3);
            minuteNumberPicker.setMinValue(0);

            List<String> displayValues = new ArrayList<>();

            // h takes four steps of the interval. In 15-minute mode 0, 15, 30 and 45 give labels
            // 00, 15, 30 and 45. In 30-minute mode 0, 30, 60 and 90 give 00, blank, 30 and blank,
            // with h / 2 turning 60 into 30.
            for (int h = 0; h < 4 * TIME_PICKER_INTERVAL; h = h + TIME_PICKER_INTERVAL) {
                if (TIME_PICKER_INTERVAL == 30) {
                    if ((h == 30) || (h == 90)) {
                        displayValues.add("");
                    } else {
                        displayValues.add(String.format("%02d", h / 2));
                    }
                } else {
                    displayValues.add(String.format("%02d", h));
                }
            }

            NumberPicker hourNumberPicker = (NumberPicker) mTimePicker.findViewById(hourNumberPickerId);
            hourNumberPicker.setMinValue(0);
            hourNumberPicker.setMaxValue(23);

            List<String> hourDisplayValues = new ArrayList<>();

            // hours 1..25 without 12; the minimum hour and the maximum hour + 3 are shown blank
            for (int i = 1; i <= 25; i++) {
                // With the defaults minHour -1 and maxHour 25, neither blank position falls in 1
                // to 25. The list is then 1 to 11 followed by 13 to 25: 24 labels for indexes 0 to
                // 23.
                if ((i == minHour) || (i == maxHour + 3)) {
                    hourDisplayValues.add(" ");
                } else if (i != 12){
                    hourDisplayValues.add(String.format("%d", i));
                }
            }

            String[] displayValuesHourString = hourDisplayValues.toArray(new String[hourDisplayValues.size()]);
            hourNumberPicker.setDisplayedValues(displayValuesHourString);

            String[] displayValuesString = displayValues.toArray(new String[displayValues.size()]);

            minuteNumberPicker.setDisplayedValues(displayValuesString);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Looks the field up by name, then falls back to the first declared field of the given type.
     * If neither matches it returns null, and the caller's get then throws, which fixSpinner
     * wraps.
     */
    private static Field findField(Class cls, Class fieldType, String fieldName) {
        try {
            Field f = cls.getDeclaredField(fieldName);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) { /* ignore */ }
        // search for it if it wasn't found under the designated name
        for (Field field : cls.getDeclaredFields()) {
            if (field.getType() == fieldType) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /*
    Maps the hour picker's index to the hour value used by this dialog.
     */
    private int getCorrectHour(int hour){
        /* the hour list skips 12 */
        if ((hour < 12) && (hour !=  11)) return hour + 1;
        else return hour + 2;
    }
}
