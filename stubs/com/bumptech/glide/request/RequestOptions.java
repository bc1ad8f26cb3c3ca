/* Stand-in for Glide's RequestOptions: the downsampling and crop a request applies. */
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class RequestOptions {
    public DownsampleStrategy downsampleStrategy;
    public CenterCrop centerCrop;

    public RequestOptions transform(DownsampleStrategy downsampleStrategy, CenterCrop centerCrop) {
        this.downsampleStrategy = downsampleStrategy;
        this.centerCrop = centerCrop;
        return this;
    }
}
