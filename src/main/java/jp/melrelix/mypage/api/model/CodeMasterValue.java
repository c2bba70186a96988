/*
 * Root of the code master: a list of categories, each with its codes; Gson fills it from key
 * categoryValues.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java class for CodeMasterValue complex type.
 */
public class CodeMasterValue implements Serializable {

    @SerializedName("categoryValues")
    public List<CodeCategoryValue> categoryValues;

}
