/*
 * Serializable holder for a section key and its order items, each with a request name, sort key
 * and latest maintenance date.
 */
package jp.melrelix.mypage.api.model.observable;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.LocalDate;

public class AdditionalService implements Serializable {

    public String sectionKey;
    public List<OrderItem> orderItems;

    public static class OrderItem implements Serializable {
        public String requestName;
        public String sortKey;
        public LocalDate latestMaintenanceDate;
    }

}
