/*
 * Binds the car-judgement layout: a ScrollView root with fifteen id-bearing views and no binding
 * expressions. mapBindings fills a sixteen-slot array from the id table. The private constructor
 * unpacks that array into the base-class fields in alphabetical parameter order, then clears the
 * root's tag and raises the single dirty flag, which executeBindings only clears.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_car_judgement.xml.
 */
public class FragmentTelematicsCarJudgementBindingImpl extends FragmentTelematicsCarJudgementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow layout order, from mainLinearLayout at 1 to buttonNext at 15, with slot
     * 0 kept for the root ScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mainLinearLayout, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.carNumber1, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.carNumber2, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.numberPlate1, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.numberPlate2, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.numberPlate3, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.numberPlate4, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.numberPlate5, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.errorMessage1, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.errorMessage2, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.errorMessage3, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.front, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textCallcenterPhoneNo, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.back, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.buttonNext, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTelematicsCarJudgementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids. Each index in sViewsWithIds must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsCarJudgementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts pick slots by field name:
        // for example, carNumber1 comes from slot 2 and textCallcenterPhoneNo from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag used during mapping. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It replaces the all-ones starting value, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Has no expressions to apply, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
