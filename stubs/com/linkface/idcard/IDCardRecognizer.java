// Stand-in for the linkface ID-card SDK (vendor AAR, not served): only the scan side enum is used.
package com.linkface.idcard;

public class IDCardRecognizer {
    public enum Mode {
        FRONT, BACK
    }
}
