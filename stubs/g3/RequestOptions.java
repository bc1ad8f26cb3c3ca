/* Stand-in for Glide's RequestOptions: the downsampling and crop a request applies. */
package g3;

import x2.CenterCrop;
import x2.DownsampleStrategy;

public final class RequestOptions {
    public DownsampleStrategy downsampleStrategy;
    public CenterCrop centerCrop;

    public RequestOptions transform(DownsampleStrategy downsampleStrategy, CenterCrop centerCrop) {
        this.downsampleStrategy = downsampleStrategy;
        this.centerCrop = centerCrop;
        return this;
    }
}
