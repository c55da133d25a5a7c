/*
 * Called by ItemListAdapter with each position and its item to choose that row's ItemAdapter.
 */
package unnamed;

/**
 * Picks the row configuration (variable id, layout, click listener) for one list item.
 */
public interface ItemViewConfig {
    ItemAdapter select(int position, Object item);
}
