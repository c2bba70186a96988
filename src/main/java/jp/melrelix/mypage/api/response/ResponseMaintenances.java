/*
 * Holds a batch of maintenance records and the additional services list, plus a hasNext flag that
 * signals further results.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.observable.AdditionalService;

/**
 * ServiceApi.maintenances のレスポンスクラス
 */
public class ResponseMaintenances {
    public boolean hasNext;
    public List<Maintenance> maintenances;
    public List<AdditionalService> additionalServices;
}
