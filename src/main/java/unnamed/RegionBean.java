package unnamed;

/**
 * 地区：节点 id、父节点 id 与名称（表 REGION_BEAN）
 */
public class RegionBean {
    private Long id;
    private long nid;
    private long pid;
    private String name;

    public RegionBean() {
    }

    public RegionBean(Long id, long nid, long pid, String name) {
        this.id = id;
        this.nid = nid;
        this.pid = pid;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getNid() {
        return nid;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
