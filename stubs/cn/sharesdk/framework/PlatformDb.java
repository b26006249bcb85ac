/* Stand-in for ShareSDK's per-platform user record (see ShareSDK): empty until a sign-in succeeds, which never happens here. */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
