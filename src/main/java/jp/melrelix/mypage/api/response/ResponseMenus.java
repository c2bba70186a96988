/*
 * Wraps a single Menus object in its menus field.
 */
package jp.melrelix.mypage.api.response;

import jp.melrelix.mypage.api.model.observable.Menus;

/**
 * ServiceApi.menus のレスポンスクラス
 */
public class ResponseMenus {
    public Menus menus;
}
