/*
 * Stand-in for a ShareSDK platform (see ShareSDK). The platform's app and servers can't be had
 * here, so showUser (sign-in and user info) and share report onError to the listener, on the main
 * thread.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 1;
    public static final int ACTION_SHARE = 2;
    public static final int SHARE_WEBPAGE = 1;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    /** Whether to skip the platform's own app and sign in through its web page instead. */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(final int action) {
        final PlatformActionListener l = listener;
        final Throwable error = new IllegalStateException(getName() + " 不可用");
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, error));
        }
    }

    /** What to share: text, title, link, image and kind (SHARE_WEBPAGE...). */
    public static class ShareParams {
        private String text;
        private String title;
        private String url;
        private String imageUrl;
        private int shareType;

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
