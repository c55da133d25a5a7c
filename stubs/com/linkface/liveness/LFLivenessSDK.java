// Stand-in for the linkface liveness SDK (vendor AAR, not served): only the image result holder is used.
package com.linkface.liveness;

import java.io.Serializable;

public class LFLivenessSDK {
    public static class LFLivenessImageResult implements Serializable {
        public byte[] image;
    }
}
