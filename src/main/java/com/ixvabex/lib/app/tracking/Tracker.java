/*
 * Holds the screen-tracking declarations that TrackerManager reads: a runtime-retained class
 * annotation with a fixed name and conversion flag, and interfaces that supply the name, flag and
 * extra params at run time. A source that implements TrackScreenSource overrides its annotation.
 */
package com.ixvabex.lib.app.tracking;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

/**
 * 画面トラッキング用の宣言。画面名は注釈か TrackScreenSource で与え、TrackerManager が読む。
 */
public final class Tracker {
    /**
     * Private constructor; the class only groups the nested types.
     */
    private Tracker() {
    }

    /**
     * 固定の画面名。BaseFragment が表示時に送信する。
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface TrackScreen {
        String value();

        boolean withConversionParams() default false;
    }

    /**
     * 実行時に決まる画面名。注釈より優先する。
     */
    public interface TrackScreenSource {
        String getScreenName();

        boolean isWithConversionParams();
    }

    /**
     * 画面送信に付ける追加パラメータ。null は空として扱う。
     */
    public interface TrackScreenTrafficParamsSource {
        Map<String, Object> getTrafficParams();
    }
}
