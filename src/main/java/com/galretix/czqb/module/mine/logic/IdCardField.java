/*
 * Model of one recognized ID card entry, filled by fastjson from the keys text, valid,
 * keyword_region and text_region declared on the accessors. It holds the recognized text, an int
 * check flag and two Region boxes; CardResultPresenter reads only the text and the text region.
 */
package com.galretix.czqb.module.mine.logic;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 身份证单项信息
 */

public class IdCardField {

    /**
     * 是否通过校验
     */
    private int valid;
    /**
     * 关键字区域
     */
    private Region keywordRegion;
    /**
     * 文字所在区域
     */
    private Region textRegion;
    /**
     * 识别到的字符
     */
    @JSONField(name = "text")
    public String getText() {
        return text;
    }

    @JSONField(name = "text")
    public void setText(String text) {
        this.text = text;
    }

    private String text;
    /**
     * fastjson can create the object through this no-argument constructor and then fill it through
     * the setters.
     */
    public IdCardField() {

    }

    /**
     * 是否通过校验
     */
    @JSONField(name = "valid")
    public int getValid() {
        return valid;
    }

    @JSONField(name = "valid")
    public void setValid(int valid) {
        this.valid = valid;
    }

    /**
     * 关键字区域
     */
    @JSONField(name = "keyword_region")
    public Region getKeywordRegion() {
        return keywordRegion;
    }

    @JSONField(name = "keyword_region")
    public void setKeywordRegion(Region keywordRegion) {
        this.keywordRegion = keywordRegion;
    }

    /**
     * 文字所在区域
     */
    @JSONField(name = "text_region")
    public Region getTextRegion() {
        return textRegion;
    }

    @JSONField(name = "text_region")
    public void setTextRegion(Region textRegion) {
        this.textRegion = textRegion;
    }

    /**
     * Used for logging; it prints the nested Region objects through their own toString.
     */
    @Override
    public String toString() {
        return "LFIdCardRegionInfo{" +
                "valid=" + valid +
                ", keywordRegion=" + keywordRegion +
                ", textRegion=" + textRegion +
                ", text='" + text + '\'' +
                '}';
    }
}
