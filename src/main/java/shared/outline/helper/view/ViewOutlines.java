/*
 * Casts the image view to NetworkImageView and sets a new Config built from the code, so any other
 * ImageView type throws ClassCastException.
 */
package shared.outline.helper.view;

import android.widget.ImageView;

import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public class ViewOutlines {

    /** Gives a network image view the config (by its code) the image loader shows its picture with. */
    public static void configureImageView(int code, ImageView imageView) {
        ((NetworkImageView) imageView).setConfig(new NetworkImageView.Config(code));
    }
}
