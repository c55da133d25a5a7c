/*
 * Lets a bound RecyclerView get its layout manager from a factory that receives the view itself.
 * create returns one that builds a LinearLayoutManager from the view's context, which is vertical
 * by default.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Builds the layout manager of a bound RecyclerView.
 */
public interface LayoutManagerFactory {
    RecyclerView.LayoutManager build(RecyclerView recyclerView);

    /** A vertical list. */
    static LayoutManagerFactory create() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager build(RecyclerView recyclerView) {
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }
}
