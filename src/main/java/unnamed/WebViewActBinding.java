/*
 * Finds the title bar and the WebView by id and exposes them to the activity; there are no
 * variables, so nothing is ever rebound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.galretix.czqb.R;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * web_view_act: title bar above a WebView.
 */
public class WebViewActBinding extends BindingBase {
    /**
     * Maps layout ids to array slots so mapBindings puts the title bar at 1 and the WebView at 2,
     * which the casts below rely on.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public final ToolBar titleBar;
    public final WebView webView;

    public WebViewActBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] b = mapBindings(component, root, 3, null, sViewsWithIds);
        titleBar = (ToolBar) b[1];
        webView = (WebView) b[2];
        // Only tags the root, since no observable slots exist (0 was passed up).
        setRootTag(root);
    }

    public static WebViewActBinding bind(View view, DataBindingComponent component) {
        checkTag(view, "web_view_act");
        return new WebViewActBinding(component, view);
    }
}
