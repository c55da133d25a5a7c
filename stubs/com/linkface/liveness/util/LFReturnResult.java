// Stand-in for the linkface liveness SDK (vendor AAR, not served): the detection result passed back as an extra.
package com.linkface.liveness.util;

import com.linkface.liveness.LFLivenessSDK;

import java.io.Serializable;

public class LFReturnResult implements Serializable {
    private LFLivenessSDK.LFLivenessImageResult[] imageResults = new LFLivenessSDK.LFLivenessImageResult[0];

    public LFReturnResult() {
    }

    public LFReturnResult(LFLivenessSDK.LFLivenessImageResult[] imageResults) {
        this.imageResults = imageResults;
    }

    public LFLivenessSDK.LFLivenessImageResult[] getImageResults() {
        return imageResults;
    }
}
