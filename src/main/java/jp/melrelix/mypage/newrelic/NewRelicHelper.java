/*
 * Records a New Relic breadcrumb named by the target's getName() text, then prints to standard
 * output whether the agent accepted it, adding "Failure" when recordBreadcrumb returns false.
 */
package jp.melrelix.mypage.newrelic;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.NewRelic;

import jp.melrelix.mypage.newrelic.target.TargetInterface;

public class NewRelicHelper {
    /**
     * ブレッドクラムを記録する
     *
     * @param target 記録対象
     */
    public static void recordBreadcrumb(@NonNull TargetInterface target) {
        String name = target.getName();
        if (NewRelic.recordBreadcrumb(name)) {
            System.out.println("NewRelic__RecordBreadcrumb----->" + name);
        } else {
            System.out.println("NewRelic__RecordBreadcrumb----->Failure " + name);
        }
    }

}
