// Stand-in for com.smarteist:autoimageslider (SliderView), which is not served: one slide of a SliderLayout, an
// image (a drawable resource or an image address) with its caption.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class SliderView {
    private final Context context;
    private int imageRes = 0;
    private String imageUrl;
    private String description;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public SliderView(Context context) {
        this.context = context;
    }

    public void setImageDrawable(int res) {
        imageRes = res;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** The slide's view: the image filling it and the caption along its bottom. */
    View getView(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(scaleType);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
        } else if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context).load(imageUrl).into(image);
        }
        frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (description != null) {
            TextView caption = new TextView(context);
            caption.setText(description);
            caption.setTextColor(Color.WHITE);
            caption.setBackgroundColor(0x99000000);
            int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
            caption.setPadding(pad, pad, pad, pad * 2);
            frame.addView(caption, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return frame;
    }
}
