/*
 * Holds an ID card detection result that fastjson fills and reads through the annotated getters
 * and setters. Each JSONField name ties one JSON key to one property. Most keys match their field
 * names, but request_id, quality_score and image_crop map to camel-case fields. The corners and
 * info values become nested Point and IdCardInfo objects. toString prints the fields from status
 * through requestId, and leaves out qualityScore and imageCrop.
 */
package com.galretix.czqb.module.mine.logic;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 身份证检测结果
 */
public class IdCardResult {

    /**
     * 身份证正面
     */
    public static final int SIDE_FRONT = 1;
    /**
     * 身份证反面
     */
    public static final int SIDE_BACK = 2;


    /**
     * 检测状态
     */
    private String status;
    /**
     * 照片是否符合要求
     */
    private int valid;
    /**
     * 证件类型
     */
    private int type;
    /**
     * 图像的方向
     */
    private int orient;
    /**
     * 身份证正反面
     */
    private int side;
    /**
     * 四个角点数据
     */
    private List<Point> corners;
    /**
     * 身份证识别信息
     */
    private IdCardInfo info;
    /**
     * 错误码
     */
    private int code;
    /**
     * 版本号信息
     */
    private String version;

    /**
     * 请求id
     */
    private String requestId;


    /**
     * 清晰度分数
     */
    private float qualityScore;
    /**
     * 裁剪后的图像数据
     */
    private String imageCrop;


    /**
     * The getter and setter carry the same name, so writing and reading go through one JSON key;
     * if the two annotations differ, the JSON written cannot be read back into the same field.
     */
    @JSONField(name = "status")
    public String getStatus() {
        return status;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The field is a primitive int, so when the key is missing from the JSON the setter is never
     * called and valid stays 0.
     */
    @JSONField(name = "valid")
    public int getValid() {
        return valid;
    }

    @JSONField(name = "valid")
    public void setValid(int valid) {
        this.valid = valid;
    }

    @JSONField(name = "type")
    public int getType() {
        return type;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.type = type;
    }

    @JSONField(name = "orient")
    public int getOrient() {
        return orient;
    }

    @JSONField(name = "orient")
    public void setOrient(int orient) {
        this.orient = orient;
    }

    /**
     * Compare this with SIDE_FRONT (1) or SIDE_BACK (2); when the key is missing, side stays 0 and
     * matches neither.
     */
    @JSONField(name = "side")
    public int getSide() {
        return side;
    }

    @JSONField(name = "side")
    public void setSide(int side) {
        this.side = side;
    }

    /**
     * Each element of the JSON array becomes a Point read from its x and y keys. The field comment
     * calls these the four corner points, but nothing here checks how many there are.
     */
    @JSONField(name = "corners")
    public List<Point> getCorners() {
        return corners;
    }

    @JSONField(name = "corners")
    public void setCorners(List<Point> corners) {
        this.corners = corners;
    }

    /**
     * The nested JSON object maps onto IdCardInfo. When the key is missing, info stays null, so
     * callers must check for null before reading it.
     */
    @JSONField(name = "info")
    public IdCardInfo getInfo() {
        return info;
    }

    @JSONField(name = "info")
    public void setInfo(IdCardInfo info) {
        this.info = info;
    }

    @JSONField(name = "code")
    public int getCode() {
        return code;
    }

    @JSONField(name = "code")
    public void setCode(int code) {
        this.code = code;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return version;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The JSON key is the snake_case request_id. Renaming this annotation would stop that key from
     * filling requestId.
     */
    @JSONField(name = "request_id")
    public String getRequestId() {
        return requestId;
    }

    @JSONField(name = "request_id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The JSON key is quality_score. When it is missing, the float stays 0.0.
     */
    @JSONField(name = "quality_score")
    public float getQualityScore() {
        return qualityScore;
    }

    @JSONField(name = "quality_score")
    public void setQualityScore(float qualityScore) {
        this.qualityScore = qualityScore;
    }

    /**
     * image_crop is stored exactly as the string that arrives in the JSON; nothing here decodes or
     * checks it.
     */
    @JSONField(name = "image_crop")
    public String getImageCrop() {
        return imageCrop;
    }

    @JSONField(name = "image_crop")
    public void setImageCrop(String imageCrop) {
        this.imageCrop = imageCrop;
    }

    @Override
    public String toString() {
        // The printed prefix is LFIdCardResult, not the class name, so search logs for that
        // prefix.
        return "LFIdCardResult{" +
                "status='" + status + '\'' +
                ", valid=" + valid +
                ", type=" + type +
                ", orient=" + orient +
                ", side=" + side +
                ", corners=" + corners +
                ", info=" + info +
                ", code=" + code +
                ", version='" + version + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}
