package unnamed;

/**
 * Stable row ids for an ItemListAdapter.
 */
public interface RecyclerViewItemConfig {
    long getItemId(int position, Object item);
}
