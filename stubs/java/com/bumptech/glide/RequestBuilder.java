// Stand-in for Glide's RequestBuilder: loads a content/file URI string into an ImageView with
// setImageURI, at once on the calling thread. A null model or a failed load clears the image.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public final class RequestBuilder<TranscodeType> {
    public String model;
    public boolean centerCrop;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    }

    public RequestBuilder<TranscodeType> load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageView into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        try {
            view.setImageURI(model == null ? null : Uri.parse(model));
        } catch (RuntimeException ex) {
            // As in Glide, a load that fails leaves the view empty instead of failing the caller.
            view.setImageDrawable(null);
        }
        return view;
    }
}
