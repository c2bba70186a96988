package jp.melrelix.mypage.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java class for ArrayOf_xsd_Category complex type.
 *
 * Category別のコードマスタを保持
 */
public class CodeCategoryValue implements Serializable{

    /**
     * Name of the category this group of codes belongs to.
     */
    public String category;//Category名
    public List<CodeListValue> codeList;//コード値リスト Code毎の詳細

}
