/*
 * Holds a member authentication reply: a session ID, a total count and the matching user list.
 * totalCount is a primitive, so it reads 0 when unset, and nothing ties it to the user list size.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.AuthenticationMember;

@SuppressWarnings("unused")
public class ResponseAuthenticationMember {
    public String sessionId;
    public int totalCount;
    public List<AuthenticationMember> user;
}
