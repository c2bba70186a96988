/*
 * Holds the API domain configuration as a single DomainInfo in data.
 */
package jp.melrelix.mypage.api.response;

import jp.melrelix.mypage.api.model.DomainInfo;

public class ResponseConfigAPIDomains {

    public DomainInfo data;
}
