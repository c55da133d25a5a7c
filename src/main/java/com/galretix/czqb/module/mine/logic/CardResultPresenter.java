/*
 * Sends an ID card scan result to a recognition service and turns the JSON reply into view data
 * for the UI. The constructor keeps the credentials and initialises IdCardApi with the service URL
 * before any call to recognize. recognize hands the card result to IdCardApi.detectIdCard. The
 * asynchronous DetectCallback then either reports an error string, or parses the JSON with
 * fastjson into IdCardResult and maps it through toViewData to ResultCallback.onSuccess.
 */
package com.galretix.czqb.module.mine.logic;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.linkface.ocr.idcard.IDCard;

/**
 * 上传分析图片返回的结果
 */

public class CardResultPresenter {
    private static final String TAG = "LFCardResultPresenter";
    private final String appId;
    private final String appSecret;
    public CardResultPresenter(String appId, String appSecret,String urlOnline) {
        Log.i(TAG, "LFCardResultPresenter***online");
        this.appId = appId;
        this.appSecret = appSecret;
        IdCardApi.init(urlOnline);
    }

    /**
     * A null idCard reports onError with an empty message at once instead of calling the service;
     * if callback is null, results are dropped.
     */
    public void recognize(IDCard idCard,final ResultCallback callback) {
        Log.i(TAG,"dealIDCardRecognizeResultdecodeCardResult");
        if (idCard != null) {
            IdCardApi.detectIdCard(appId, appSecret, idCard.getCardResult(),new DetectCallback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    super.onError(errorCode, errorMessage);
                    Log.i(TAG,"dealIDCardRecognizeResulterror"+errorMessage);
                    // A null or empty service message becomes "", so ResultCallback.onError gets
                    // an empty string rather than null.
                    String errMsg = TextUtils.isEmpty(errorMessage) ? "" : errorMessage;
                    if (callback!=null) {
                        callback.onError(errMsg);
                    }
                }

                @Override
                public void onResult(String resultJson) {
                    Log.i(TAG,"dealIDCardRecognizeResultresponse"+resultJson);
                    // An empty reply fires neither callback, so the caller gets no answer for that
                    // request.
                    if ( !TextUtils.isEmpty(resultJson)) {
                        IdCardResult idCardResult = JSON.parseObject(resultJson, IdCardResult.class);
                        IDCardViewData data = toViewData(idCardResult);
                        if (callback!=null) {
                            callback.onSuccess(data);
                        }
                    }
                }
            });
        } else {
            if (callback!=null) {
                callback.onError("");
            }
        }
    }

    /**
     * A null result gives an empty IDCardViewData; a missing info block leaves the strings and
     * rects unset but still copies validity and side.
     */
    private IDCardViewData toViewData(IdCardResult result) {
        IDCardViewData data = new IDCardViewData();
        if (result != null) {
            IdCardInfo info = result.getInfo();
            if (info != null) {
                IdCardField name = info.getName();
                IdCardField num = info.getIdNum();
                data.setStrName(textOf(name));
                data.setStrSex(textOf(info.getSex()));
                data.setStrNation(textOf(info.getNation()));
                data.setStrYear(textOf(info.getYear()));
                data.setStrMonth(textOf(info.getMonth()));
                data.setStrDay(textOf(info.getDay()));
                data.setStrAddress(textOf(info.getAddress()));
                data.setStrID(textOf(num));
                data.setStrAuthority(textOf(info.getAuthority()));
                data.setStrValidity(textOf(info.getValidity()));
                // 32 ints hold eight rectangles of four coordinates; only slot 0 (name, indexes 0
                // to 3) and slot 7 (ID number, indexes 28 to 31) are filled, and the rest stay 0.
                int[] valueRects = new int[32];
                valueRects = fillRects(valueRects, name,0);
                valueRects = fillRects(valueRects, num, 7);
                data.setValueRects(valueRects);
            }
            data.setValidity(result.getValid());
            data.setSide(toSide(result.getSide()));
        }
        return data;
    }

    /**
     * Any side value other than the two known constants falls back to FRONT.
     */
    private IDCardViewData.Side toSide(int side) {
        switch (side) {
            case IdCardResult.SIDE_FRONT:
                return IDCardViewData.Side.FRONT;
            case IdCardResult.SIDE_BACK:
                return IDCardViewData.Side.BACK;
        }
        return IDCardViewData.Side.FRONT;
    }

    private int[] fillRects(int[] valueRects, IdCardField field, int offset) {
        if (field!=null) {
            Region region = field.getTextRegion();
            if (region!=null) {
                valueRects[offset*4+0] = region.getLeft();
                valueRects[offset*4+1] = region.getTop();
                valueRects[offset*4+2] = region.getRight();
                valueRects[offset*4+3] = region.getBottom();
            }
        }
        return valueRects;
    }

    private String textOf(IdCardField idCardField) {
        return idCardField!=null ? idCardField.getText() : "";
    }

    public static interface ResultCallback{
        void onSuccess(IDCardViewData data);
        void onError(String msg);
    }
}
