package callbacks;

/** Told which flex cell was tapped. */
public interface ItemClickHandler {
    void onItemClick(int position);
}
