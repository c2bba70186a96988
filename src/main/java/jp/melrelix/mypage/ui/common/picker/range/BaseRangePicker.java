/*
 * Holds the upper bound, the lower bound and the initial value for pickers over a Serializable
 * value type. Public setters take these values in, and only subclasses read them back through the
 * protected getters. Nothing here checks or defaults them, so each stays null until set.
 */
package jp.melrelix.mypage.ui.common.picker.range;

import android.content.Context;
import android.util.AttributeSet;

import java.io.Serializable;

import jp.melrelix.mypage.ui.common.picker.BasePicker;

/**
 * 範囲選択ができるPicker.
 * 
 */
public abstract class BaseRangePicker<T extends Serializable> extends BasePicker<T> {
	private T mMaxValue;
	private T mMinValue;
	private T mInitialValue;

	public BaseRangePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxValue(T maxValue) {
		mMaxValue = maxValue;
	}

	protected T getMaxValue() {
		return mMaxValue;
	}
	
	public void setMinValue(T minValue) {
		mMinValue = minValue;
	}
	
	protected T getMinValue() {
		return mMinValue;
	}
	
	public void setInitialValue(T initialValue) {
		mInitialValue = initialValue;
	}

	protected T getInitialValue() {
		return mInitialValue;
	}
}
