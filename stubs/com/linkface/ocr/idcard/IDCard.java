// Stand-in for the linkface ID-card SDK (vendor AAR, not served): the scan result uploaded to the online decode service.
package com.linkface.ocr.idcard;

public class IDCard {
    private final byte[] cardResult;

    public IDCard(byte[] cardResult) {
        this.cardResult = cardResult;
    }

    public byte[] getCardResult() {
        return cardResult;
    }
}
