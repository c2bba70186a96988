/*
 * Brand identified only by brandId: equals and hashCode both use it, so same-id instances match as
 * set members and map keys.
 */
package jp.melrelix.mypage.api.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 店舗情報。
 */
public class MyPassBrand implements Serializable {

    /**
     * 店舗id。<br>
     * マイパス参照。
     */
    public int brandId;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so a subclass never equals a plain MyPassBrand.
        if (o == null || getClass() != o.getClass())
            return false;
        MyPassBrand myPassBrand = (MyPassBrand) o;
        return brandId == myPassBrand.brandId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(brandId);
    }


}
