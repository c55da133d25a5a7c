/*
 * Data holder for one gesture record: a nullable id, the owning userId, the stored password string
 * and the error count. It has a no-argument constructor and a constructor that sets all four
 * fields.
 */
package unnamed;

/**
 * 手势密码：每个用户的手势密码与输错次数（表 GESTURE_BEAN）
 */
public class GestureBean {
    /**
     * Boxed, so it can be null, unlike errorCount, which defaults to 0.
     */
    private Long id;
    private String userId;
    private String password;
    private int errorCount;

    public GestureBean() {
    }

    public GestureBean(Long id, String userId, String password, int errorCount) {
        this.id = id;
        this.userId = userId;
        this.password = password;
        this.errorCount = errorCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }
}
