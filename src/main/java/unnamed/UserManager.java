/*
 * Process-wide singleton over CacheManager's "userId" entry; it keeps no state of its own, so
 * every read sees whatever was last stored.
 */
package unnamed;

/**
 * 当前登录用户；用户 id 由登录流程写入 CacheManager 的 "userId"
 */
public class UserManager {
    private static final String KEY_USER_ID = "userId";
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** 未登录时为 null */
    public String getUserId() {
        // The cast means anything other than a String stored under this key throws
        // ClassCastException.
        return (String) CacheManager.getInstance().get(KEY_USER_ID, null);
    }

    /** null 清除 */
    public void setUserId(String userId) {
        CacheManager.getInstance().put(KEY_USER_ID, userId);
    }
}
