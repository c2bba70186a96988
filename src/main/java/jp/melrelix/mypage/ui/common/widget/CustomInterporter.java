/*
 * Interpolator whose output rises and falls twice, peaking at 0.6 and then at 0.3, and is zero at
 * input 0 and from 0.75 onward.
 */
package jp.melrelix.mypage.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class CustomInterporter implements Interpolator{

    public CustomInterporter() {
    }

    public CustomInterporter(Context context, AttributeSet attrs){
    }

    // Two parabolic bumps: a high one in [0, 0.25) and a lower one in [0.5, 0.75); zero elsewhere
    @Override
    public float getInterpolation(float input) {
        if(input < 0.25f){
            double status = Math.pow(input-0.125 , 2);
            // At 0 or 0.25 the offset of 0.125 squares to 0.015625, and 38.4 times that is 0.6, so
            // this bump starts and ends at zero.
            return 0.6f-38.4f*(float)status;
        }
        else if(0.5f <= input && input < 0.75f){
            double status = Math.pow(input-0.625 , 2);
            // Likewise, 19.2 times 0.015625 is 0.3, so this bump is zero at 0.5 and at 0.75.
            return 0.3f-19.2f*(float)status;
        }
        return 0f;

    }
}
