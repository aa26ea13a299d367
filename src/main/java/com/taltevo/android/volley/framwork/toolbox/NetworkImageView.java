package com.taltevo.android.volley.framwork.toolbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for a picture on the network, which {@code RequestManager} fills. It keeps the {@link Config} that
 * its callers set, but nothing reads it: the image loader that knows the config's codes is not in this app.
 */
public class NetworkImageView extends AppCompatImageView {
    private Config config;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /** How the loaded picture is shown, as a code the image loader knows. */
    public static class Config {
        public final int code;

        public Config(int code) {
            this.code = code;
        }
    }
}
