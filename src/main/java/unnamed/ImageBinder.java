/*
 * Static setters used by the bindings: loading an image with Glide, setting the enabled state, and
 * choosing a RecyclerView's linear layout manager. The private constructor prevents instances.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Small view setters used by the bindings.
 */
public final class ImageBinder {
    private ImageBinder() {
    }

    /** An empty url shows the placeholder; otherwise Glide loads the url. */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels any pending Glide request for this view, so an earlier load
            // cannot later replace the placeholder.
            Glide.clear(view);
            view.setImageDrawable(placeholder);
        } else {
            Glide.with(view.getContext()).load(url).placeholder(placeholder).error(error).into(view);
        }
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Type -1 is the default vertical list; 0 and 1 are LinearLayoutManager orientations. A manager
     * that already fits is kept, so a rebind does not reset the list's scroll position.
     */
    public static void setRecyclerLayoutType(RecyclerView view, int type) {
        // Type 0 gives HORIZONTAL and type 1 gives VERTICAL, the values of those
        // LinearLayoutManager constants. -1 also maps to VERTICAL.
        int orientation = type == -1 ? LinearLayoutManager.VERTICAL : type;
        RecyclerView.LayoutManager current = view.getLayoutManager();
        // A manager that is not linear, or a linear one with a different orientation, is replaced.
        // The reverse-layout setting of a kept manager is not checked.
        if (!(current instanceof LinearLayoutManager) || ((LinearLayoutManager) current).getOrientation() != orientation) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
        }
    }
}
